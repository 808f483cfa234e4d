// Stand-in for Unity Ads' ScarBannerAdHandler, which relays a Google banner's events (through Unity's
// SCAR adapter) to the Unity banner's listener. No Unity banner is shown here: each event is logged.
package com.unity3d.services.ads.gmascar.handlers;

import android.util.Log;

public class ScarBannerAdHandler {
    private static final String TAG = "ScarBannerAdHandler";

    public void onAdClicked() { Log.d(TAG, "onAdClicked"); }

    public void onAdClosed() { Log.d(TAG, "onAdClosed"); }

    public void onAdFailedToLoad(int code, String message) { Log.d(TAG, "onAdFailedToLoad " + code + " " + message); }

    public void onAdImpression() { Log.d(TAG, "onAdImpression"); }

    public void onAdLoaded() { Log.d(TAG, "onAdLoaded"); }

    public void onAdOpened() { Log.d(TAG, "onAdOpened"); }
}
