/*
 * Only ties the loaded ad to its unit through AdItem.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * A loaded full-screen ad of a unit.
 */
public class AdResult extends AdItem {
    public AdResult(AdUnit adUnit) {
        super(adUnit);
    }
}
