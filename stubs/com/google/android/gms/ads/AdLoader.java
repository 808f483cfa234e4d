// Stand-in for Google Mobile Ads' AdLoader (native ads): loadAd/loadAds end in the AdListener's
// onAdFailedToLoad with NO_FILL; no native ad is delivered.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    private final String adUnitId;
    private final AdListener adListener;
    private boolean loading;

    AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.adListener = builder.adListener;
    }

    public boolean isLoading() { return loading; }

    public void loadAd(AdRequest request) {
        loadAds(request, 1);
    }

    public void loadAds(AdRequest request, int maxNumberOfAds) {
        loading = true;
        NoFill.post("native " + adUnitId, error -> {
            loading = false;
            if (adListener != null) adListener.onAdFailedToLoad(error);
        });
    }

    public static final class Builder {
        final String adUnitId;
        AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        /**
         * The listener is dropped in this stub, unlike the SDK, which calls it with each native ad
         * it loads.
         */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() { return new AdLoader(this); }
    }
}
