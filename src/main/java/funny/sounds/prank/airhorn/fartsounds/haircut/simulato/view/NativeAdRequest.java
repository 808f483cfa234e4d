/*
 * Passes the reload flag to AdRequestParams unchanged and adds nothing else.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * A request for a native ad of a unit.
 */
public final class NativeAdRequest extends AdRequestParams {
    public NativeAdRequest(AdUnit adUnit, boolean reload) {
        super(adUnit, reload);
    }
}
