/*
 * Builds presenters as lambdas. Each call returns a new presenter, and every one of them delegates
 * to the shared InterstitialAdManager.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Makes the presenters of the ad environment: the interstitial presenter shows the interstitial
 * unit through InterstitialAdManager.
 */
public final class AdRegistry {
    public AdPresenter createPresenter() {
        // The unit is fixed here, so a presenter from this registry always shows the interstitial
        // unit.
        return (activity, listener) -> InterstitialAdManager.instance.show(activity, AdPlacement.INTERSTITIAL, listener);
    }
}
