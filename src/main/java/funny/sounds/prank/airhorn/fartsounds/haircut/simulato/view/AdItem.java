package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * A loaded ad handed to an AdEventListener.
 */
public class AdItem extends AdError2 {
    /** The ad unit it was loaded for. */
    public final AdUnit adUnit;

    public AdItem(AdUnit adUnit) {
        this.adUnit = adUnit;
    }
}
