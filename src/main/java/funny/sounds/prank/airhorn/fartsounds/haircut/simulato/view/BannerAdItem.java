/*
 * Marks an in-house item for a banner slot; it adds nothing to AdItem beyond the unit it is built
 * with.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * An in-house item shown in a slot in place of a network ad.
 */
public class BannerAdItem extends AdItem {
    public BannerAdItem(AdUnit adUnit) {
        super(adUnit);
    }
}
