/*
 * Banner load callback whose onLoaded and onFailed defaults forward to onBannerLoaded and
 * onBannerFailed, so implementers write only the two banner methods.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * The callback of one banner load: a failure or the loaded ad.
 */
public interface AdLoadCallback extends AdLoadListener<AdError2>, LoadCallback {
    void onBannerFailed(AdError2 error);

    void onBannerLoaded(AdError2 ad);

    @Override
    default void onLoaded(AdItem ad) {
        // An AdItem is an AdError2, so it passes straight through.
        onBannerLoaded(ad);
    }

    @Override
    default void onFailed(AdError2 error) {
        onBannerFailed(error);
    }
}
