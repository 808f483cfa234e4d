// Stand-in for AppLovin SDK internal class com.applovin.impl.y4 (obfuscated name): keeps an ad view laid out in its container.
package com.applovin.impl;

import android.view.View;
import android.widget.FrameLayout;

public class y4 {
    public static void a(y4 host, View view, FrameLayout container) {
    }
}
