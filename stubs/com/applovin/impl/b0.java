// Stand-in for AppLovin SDK internal class com.applovin.impl.b0 (obfuscated name): fills the mediation debugger screens; the debugger never opens here.
package com.applovin.impl;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

public class b0 {
    public static void d(z options, lb adUnit, com.applovin.impl.sdk.j sdk, MaxDebuggerAdUnitDetailActivity activity) {
    }

    public static void b(z options, lb adUnit, com.applovin.impl.sdk.j sdk, com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity activity) {
    }
}
