// Stand-in for Umeng's UMConfigure (com.umeng.commonsdk): SDK start-up; it only logs.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {}

    /**
     * Ignores appKey and pushSecret, which Umeng's init uses.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.i("UMConfigure", "init channel=" + channel + " deviceType=" + deviceType);
    }
}
