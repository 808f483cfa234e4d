/*
 * An immutable carrier: canRequestAds is fixed at construction and read directly as a public
 * field.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * The outcome of starting the ad SDK: whether ads may be requested.
 */
public final class ResultData {
    public final boolean canRequestAds;

    public ResultData(boolean canRequestAds) {
        this.canRequestAds = canRequestAds;
    }
}
