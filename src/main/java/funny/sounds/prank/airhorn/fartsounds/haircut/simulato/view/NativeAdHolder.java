/*
 * State for one AdMob native ad slot. Only the NativeAdView is created here, sized to fill its
 * parent. The listener, ad, content and media container start null and bound starts false until
 * callers set them.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdHolder extends AdHolder {
    public NativeAdCallback listener;
    public NativeAd nativeAd;
    public AdmobNativeAd content;
    public ViewGroup mediaContainer;
    public boolean bound = false;
    public NativeAdView adView;

    public NativeAdHolder(Context context) {
        adView = new NativeAdView(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        // FrameLayout params take effect when the view is added to a FrameLayout.
        adView.setLayoutParams(params);
    }
}
