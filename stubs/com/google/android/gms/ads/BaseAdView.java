// Stand-in for Google Mobile Ads' BaseAdView: the banner view. loadAd ends in the listener's
// onAdFailedToLoad with NO_FILL; the view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.ViewGroup;

public abstract class BaseAdView extends ViewGroup {
    private AdListener adListener;
    private AdSize adSize;
    private String adUnitId;
    private boolean loading;

    protected BaseAdView(Context context) {
        super(context);
    }

    public AdListener getAdListener() { return adListener; }

    public void setAdListener(AdListener listener) { this.adListener = listener; }

    public AdSize getAdSize() { return adSize; }

    public void setAdSize(AdSize size) { this.adSize = size; }

    public String getAdUnitId() { return adUnitId; }

    public void setAdUnitId(String id) { this.adUnitId = id; }

    public boolean isLoading() { return loading; }

    /**
     * Nothing checks that the size and unit id are set here, unlike the SDK, which throws
     * IllegalStateException when either is missing.
     */
    public void loadAd(AdRequest request) {
        loading = true;
        NoFill.post("banner " + adUnitId, error -> {
            loading = false;
            if (adListener != null) adListener.onAdFailedToLoad(error);
        });
    }

    public void pause() {}

    public void resume() {}

    public void destroy() {
        adListener = null;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {}
}
