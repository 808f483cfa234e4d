// Stand-in for AppLovin SDK internal class com.applovin.impl.d5 (obfuscated name): the step that opens an ad view's click-through; no AppLovin ad ever loads here, so it does nothing.
package com.applovin.impl;

import android.app.Activity;

public class d5 {
    public static void a(d5 owner, com.applovin.impl.adview.a adView, Activity activity, String url) {
    }
}
