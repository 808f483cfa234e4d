/*
 * Keeps a banner view, which can be replaced, for a unit.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.gms.ads.AdView;

/**
 * The banner view kept for a unit.
 */
public final class AdViewHolder extends LoadedAd {
    public AdView adView;

    public AdViewHolder(AdView adView) {
        // Passes null to LoadedAd, so the holder has no unit of its own.
        super(null);
        this.adView = adView;
    }
}
