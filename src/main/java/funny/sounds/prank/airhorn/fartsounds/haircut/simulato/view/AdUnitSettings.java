/*
 * One mutable bag of app-wide ad settings. Its nested settings objects are created once and kept
 * for the life of this object.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * The ad settings of the app: the configured unit id (empty: none), the native ads' cache settings,
 * whether the alternate native unit id is used, the banners' and the app-open ad's settings, whether
 * the units log debug lines, and the time before which no app-open ad is shown (0: none); for an
 * AbstractAdUnit also its consent config, its presenter source and its delegate (if any).
 */
public final class AdUnitSettings {
    /**
     * Starts empty.
     */
    public String unitId = "";
    public final ExpiringCache nativeSettings = new ExpiringCache();
    public boolean useAlternateUnitId = false;
    public final BannerSettings bannerSettings = new BannerSettings();
    /**
     * Bound to the app-open placement at construction, so its adUnitId is that unit's id at that
     * moment.
     */
    public final AdSettings settings = new AdSettings(AdPlacement.APP_OPEN);
    public boolean debugLogging = false;
    /**
     * 0 is the value for no such time limit.
     */
    public long time = 0L;
    public ConsentConfig config;
    public AdRegistry presenter;
    public Object delegate;
}
