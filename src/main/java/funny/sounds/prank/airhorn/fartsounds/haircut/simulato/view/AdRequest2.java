/*
 * Holds the unit a request is for and a reload flag that subclasses and callers may change after
 * construction; the type parameter is not read here.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * A request for the ad of a unit; reload asks for a new ad even when one is kept.
 */
public class AdRequest2<T> extends AdHolder {
    /**
     * Left mutable, so a caller can turn an ordinary request into a reload after building it.
     */
    public boolean reload;

    public AdRequest2(AdUnit adUnit, boolean reload) {
        this.adUnit = adUnit;
        this.reload = reload;
    }
}
