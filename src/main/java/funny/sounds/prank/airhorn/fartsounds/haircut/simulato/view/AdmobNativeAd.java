/*
 * Wraps one network native ad, with view holders set later by the code that binds it.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * A loaded network native ad with the holders of its views.
 */
public final class AdmobNativeAd extends AdItem {
    public final NativeAd nativeAd;
    /**
     * null until the binding code sets it.
     */
    public NativeAdHolder holder;
    public MediaViewHolder mediaHolder;

    public AdmobNativeAd(NativeAd nativeAd) {
        // Passes null to AdItem, so the item carries no unit.
        super(null);
        this.nativeAd = nativeAd;
    }

    public MediaViewHolder getMediaView() {
        return mediaHolder;
    }

    /**
     * Returns a new wrapper on every call, or null when there is no ad.
     */
    public MediaContentHolder getMediaContent() {
        return nativeAd == null ? null : new MediaContentHolder(nativeAd.getMediaContent());
    }

    /**
     * After destroy the native ad should not be shown or bound again; a null ad is skipped.
     */
    public void destroy() {
        if (nativeAd != null) nativeAd.destroy();
    }
}
