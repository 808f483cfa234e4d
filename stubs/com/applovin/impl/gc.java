// Stand-in for AppLovin SDK internal class com.applovin.impl.gc (obfuscated name): listener callbacks on the main thread; no ad ever loads here, so they do nothing.
package com.applovin.impl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;

public class gc {
    public static void y(boolean flag, MaxAdListener listener, MaxAd ad) {
    }

    public static void J(boolean flag, MaxAdRequestListener listener, String adUnitId) {
    }

    public static void L(boolean flag, MaxNativeAdListener listener, MaxAd ad) {
    }

    public static void C(boolean flag, MaxNativeAdListener listener, MaxAd ad) {
    }

    public static void n(boolean flag, MaxAdListener listener, MaxAd ad) {
    }
}
