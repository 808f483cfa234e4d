/*
 * A request for a unit, built with the base class's second argument set to false; it adds nothing
 * else.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * A native request kept in the cache settings, loaded at start.
 */
public final class CachedAd extends AdRequest2<Object> {
    public CachedAd(AdUnit adUnit) {
        super(adUnit, false);
    }
}
