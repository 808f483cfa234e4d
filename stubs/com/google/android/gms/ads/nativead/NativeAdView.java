// Stand-in for Google Mobile Ads' NativeAdView: the frame that holds a native ad's asset views.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {
    private View headlineView, bodyView, callToActionView, iconView;
    private MediaView mediaView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) { headlineView = view; }

    public void setBodyView(View view) { bodyView = view; }

    public void setCallToActionView(View view) { callToActionView = view; }

    public void setIconView(View view) { iconView = view; }

    public void setMediaView(MediaView view) { mediaView = view; }

    /**
     * This stub only stores the ad; the SDK's NativeAdView also registers the asset views for
     * click and impression tracking.
     */
    public void setNativeAd(NativeAd ad) { nativeAd = ad; }

    public void destroy() { nativeAd = null; }
}
