// Stand-in for Mintegral SDK internal class com.mbridge.msdk.foundation.tools.ad (obfuscated name): its log helper.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public class ad {
    public static void b(String tag, String message) {
        Log.e(tag, message);
    }
}
