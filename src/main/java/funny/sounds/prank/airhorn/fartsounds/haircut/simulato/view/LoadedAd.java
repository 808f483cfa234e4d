/*
 * Adds no state; the type alone marks the banner as loaded.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * A banner whose load has finished.
 */
public class LoadedAd extends BannerAd {
    public LoadedAd(AdUnit adUnit) {
        super(adUnit);
    }
}
