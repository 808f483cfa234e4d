// Stand-in for AppLovin MAX's debugger screen com.applovin.mediation.MaxDebuggerAdUnitDetailActivity.
package com.applovin.mediation;

public class MaxDebuggerAdUnitDetailActivity extends android.app.Activity {
}
