// Stand-in for AppLovin MAX's debugger screen com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity.
package com.applovin.mediation;

public class MaxDebuggerWaterfallSegmentsActivity extends android.app.Activity {
}
