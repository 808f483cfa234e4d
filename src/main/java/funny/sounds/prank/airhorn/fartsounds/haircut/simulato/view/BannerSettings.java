/*
 * Sets banner defaults on top of AdSettings: per-unit keeping, a refresh after one minute, and
 * cleanup switched on.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Settings of the banners: kept per unit, refreshed after refreshIntervalMs, a loaded banner valid
 * for fifty minutes, and whether the manager puts banner views into (and takes them out of) the
 * containers (cleanup).
 */
public final class BannerSettings extends AdSettings {
    /**
     * 60,000 ms is one minute between a shown banner and its scheduled reload.
     */
    public long refreshIntervalMs = 60_000L;
    public boolean cleanup = true;

    public BannerSettings() {
        super(null);
        byUnit = true;
        checkIntervalMs = 3000_000L;
    }

    /** Whether a failed banner load may be tried again. */
    public boolean isAllowed(AdUnitSettings settings) {
        // Defers wholly to AdSettings.canRetry with the unit's settings.
        return canRetry(settings);
    }
}
