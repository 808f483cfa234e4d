/*
 * Freezes one running banner request, so the tag and force flag cannot change while the load is in
 * progress.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * One banner request as it runs: the unit (also the slot whose state the load sets), the tag it
 * came from, and whether it was forced.
 */
public final class AdRequestInfo {
    public final AdUnit adUnit;
    public final AdUnit slot;
    public final String requestTag;
    public final boolean forceLoad;

    public AdRequestInfo(AdUnit adUnit, String requestTag, boolean forceLoad) {
        this.adUnit = adUnit;
        // Always the same object as adUnit; code that updates the slot's state is changing the
        // requested unit itself.
        this.slot = adUnit;
        // A null tag becomes "", so code that reads requestTag never needs a null check.
        this.requestTag = requestTag == null ? "" : requestTag;
        this.forceLoad = forceLoad;
    }
}
