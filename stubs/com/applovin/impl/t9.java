// Stand-in for AppLovin SDK internal class com.applovin.impl.t9 (obfuscated name): a debugger screen's click handler; no SDK runs here, so it does nothing.
package com.applovin.impl;

import android.app.Activity;
import android.view.View;

public class t9 {
    public static void a0(t9 screen, Activity activity, com.applovin.impl.sdk.j sdk, View view) {
    }
}
