/*
 * Only sets the unit and the reload flag through AdRequest2 and adds nothing else.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * A request made outside a container (preloading a unit).
 */
public class AdRequestParams extends AdRequest2<Object> {
    public AdRequestParams(AdUnit adUnit, boolean reload) {
        super(adUnit, reload);
    }
}
