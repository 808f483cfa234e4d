/*
 * Static catalogue of the app's ad units, each built once with a name, a unit id and a lifetime in
 * milliseconds.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * The app's ad slots. The ids are the ad network's public test units; a loaded full-screen ad
 * expires after four hours, a native or banner one after fifty minutes.
 */
public final class AdPlacement {
    /**
     * 4 * 3600_000L is 14,400,000 ms, which is four hours.
     */
    public static final AdUnit APP_OPEN = new AdUnit("app_open", "ca-app-pub-3940256099942544/9257395921", 4 * 3600_000L);
    public static final AdUnit INTERSTITIAL = new AdUnit("interstitial", "ca-app-pub-3940256099942544/1033173712", 4 * 3600_000L);
    /**
     * 3000_000L is 3,000,000 ms, which is fifty minutes. The main and sound banners share one id
     * but are distinct objects with their own names.
     */
    public static final AdUnit MAIN_BANNER = new AdUnit("main_banner", "ca-app-pub-3940256099942544/9214589741", 3000_000L);
    public static final AdUnit SOUND_BANNER = new AdUnit("sound_banner", "ca-app-pub-3940256099942544/9214589741", 3000_000L);
    public static final AdUnit CATEGORY = new AdUnit("category", "ca-app-pub-3940256099942544/2247696110", 3000_000L);

    private AdPlacement() {}
}
