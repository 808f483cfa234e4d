// Part of the Google Mobile Ads stand-in (not an SDK class): posts the SDK's "failed to load"
// callback (NO_FILL) to the main thread, as the SDK calls back there after a request.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class NoFill {
    private NoFill() {}

    public static void post(String what, NoFillTarget target) {
        Log.i("Ads", what + ": no ad network, NO_FILL");
        new Handler(Looper.getMainLooper()).post(() -> target.onNoFill(LoadAdError.noFill()));
    }

    public interface NoFillTarget {
        void onNoFill(LoadAdError error);
    }
}
