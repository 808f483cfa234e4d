/*
 * Ties a loaded banner to its unit through AdItem.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * A loaded banner of a unit.
 */
public class BannerAd extends AdItem {
    public BannerAd(AdUnit adUnit) {
        super(adUnit);
    }
}
