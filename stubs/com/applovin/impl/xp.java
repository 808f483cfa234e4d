// Stand-in for AppLovin SDK internal class com.applovin.impl.xp (obfuscated name; its embedded ExoPlayer's Util): the device's API level.
package com.applovin.impl;

import android.os.Build;

public final class xp {
    public static final int a = Build.VERSION.SDK_INT;
}
