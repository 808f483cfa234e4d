// Stand-in for AppLovin SDK internal class com.applovin.impl.pc (obfuscated name): d(value, key) reports a key-value pair; here it is logged.
package com.applovin.impl;

import android.util.Log;

public class pc {
    public static void d(String value, String key) {
        Log.d("AppLovinSdk", key + "=" + value);
    }
}
