// Stand-in for AppLovin MAX's com.applovin.mediation.nativeAds.MaxNativeAdListener.
package com.applovin.mediation.nativeAds;

public abstract class MaxNativeAdListener {
}
