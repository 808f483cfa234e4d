/*
 * Wraps the SDK's app-open ad together with its unit.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * A loaded app-open ad of a unit; it counts as loaded until the unit's ad expires or is shown.
 */
public final class LoadedAppOpenAd extends AdResult {
    public AppOpenAd appOpenAd;

    public LoadedAppOpenAd(AdUnit adUnit, AppOpenAd appOpenAd) {
        super(adUnit);
        this.appOpenAd = appOpenAd;
    }

    /**
     * Freshness is checked against the current clock on every call, so the same object can change
     * from loaded to not loaded with no other change.
     */
    public boolean isLoaded() {
        return appOpenAd != null && adUnit != null && adUnit.isFresh(System.currentTimeMillis());
    }
}
