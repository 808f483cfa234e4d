/*
 * Joins three callback roles so that one object can be handed to loaders, event sources and
 * renderers. The event methods default to doing nothing and render defaults to null, so
 * implementers must supply only the layout config, onLoaded and onFailed.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * The callback of a native slot: load result, ad events, and the layout the ad is bound into.
 */
public interface NativeAdCallback extends AdLoadListener<AdmobNativeAd>, LoadCallback, AdEventCallback {
    NativeLayoutConfig getLayoutConfig();

    @Override
    void onLoaded(AdItem ad);

    @Override
    void onFailed(AdError2 error);

    @Override
    default void onAdClicked() {}

    @Override
    default void onAdClosed() {}

    @Override
    default void onAdImpression() {}

    @Override
    default void onAdOpened() {}

    @Override
    default AdRenderResult render(java.util.List<? extends NativeAdContent> items) {
        return null;
    }
}
