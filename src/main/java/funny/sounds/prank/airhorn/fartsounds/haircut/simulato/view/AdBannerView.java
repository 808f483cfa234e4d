/*
 * Plain value holder pairing an ad type constant with an ad unit id.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * An ad item among the home list's sounds and behind the main screen's banner cover: which kind
 * of ad it is and its ad unit id.
 */
public final class AdBannerView {
    public static final int TYPE_BANNER = 0;
    public static final int TYPE_NATIVE = 1;

    /**
     * Meant to hold TYPE_BANNER or TYPE_NATIVE; the constructor does not check it.
     */
    public final int adType;
    public final String adId;

    public AdBannerView(int adType, String adId) {
        this.adType = adType;
        this.adId = adId;
    }
}
