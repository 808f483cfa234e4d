/*
 * Configures the app-open style full-screen ad. getMaxAge exposes the validity period to the
 * AdConfig2 cache rule, and the other fields are read by the code that shows the ad.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings of a full-screen ad: how long a loaded ad stays valid (checkIntervalMs), the wait before
 * it is shown on return (cacheTimeoutMs), the screens it is never shown over, the loading dialog
 * (maxShows -1: none) and its style, immersive mode, and the hooks for the dialog and the screens.
 */
public class AdSettings extends AdSettingsBase {
    /**
     * 4 × 3,600,000 = 14,400,000 ms, which is four hours of validity for a loaded ad.
     */
    public long checkIntervalMs = 4 * 3600_000L;
    /**
     * One second of waiting by default.
     */
    public long cacheTimeoutMs = 1000L;
    /**
     * Mutable and empty at first; callers add screen classes to it after construction.
     */
    public final List<Class<? extends Activity>> excludedActivities = new ArrayList<>();
    public DialogCallback dialogCallback;
    public AppOpenListener listener;
    public boolean immersive = false;
    /**
     * -1 is the value for no loading dialog.
     */
    public int maxShows = -1;
    public int dialogStyle = 0;

    public AdSettings(AdUnit adUnit) {
        this.adUnit = adUnit;
        // The id is read once here, so a later setUnitId on the unit does not change adUnitId; a
        // null unit leaves it null.
        this.adUnitId = adUnit == null ? null : adUnit.getUnitId();
    }

    /**
     * The cache rule reads the maximum age from checkIntervalMs, so changing that field changes
     * when the ad expires.
     */
    @Override
    public long getMaxAge() {
        return checkIntervalMs;
    }
}
