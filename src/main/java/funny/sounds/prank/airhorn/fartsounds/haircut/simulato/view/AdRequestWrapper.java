/*
 * Wraps the unit of an app-open request and the flag that forces a fresh load; AppOpenLoadListener
 * reads holder to learn which unit to update.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * A request for a unit's app-open ad; forceReload asks for a new ad even while one is kept or loading.
 */
public final class AdRequestWrapper extends AdRequestBase {
    public final AdUnit holder;
    /**
     * Starts false; a caller must set it after construction to force a load.
     */
    public boolean forceReload;

    public AdRequestWrapper(AdUnit unit) {
        this.adUnit = unit;
        // holder and the inherited adUnit are one object, so either can be used.
        this.holder = unit;
    }
}
