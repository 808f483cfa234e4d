/*
 * Carries a banner request from a tagged container: the unit, the container's tag and a force
 * flag, passed on to AdRequest2.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * A request for a unit's banner, from a container tag; forceLoad asks for a new one even while a
 * load is running.
 */
public class AdRequestData extends AdRequest2<Object> {
    /**
     * Final, so the tag that identifies the container cannot change once the request exists.
     */
    public final String requestTag;
    public boolean forceLoad;

    public AdRequestData(AdUnit adUnit, String requestTag, boolean forceLoad) {
        // The same forceLoad value also becomes the inherited reload flag, so both start equal;
        // both fields stay public and writable, so they can differ later.
        super(adUnit, forceLoad);
        this.requestTag = requestTag;
        this.forceLoad = forceLoad;
    }

    public String getRequestTag() {
        return requestTag;
    }
}
