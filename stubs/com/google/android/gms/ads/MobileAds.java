// Stand-in for Google Mobile Ads' MobileAds: SDK start-up; it only logs, there is no ad network.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context) {
        Log.i("Ads", "MobileAds.initialize: no ad network");
    }
}
