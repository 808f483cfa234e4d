/*
 * Generic listener where every load and show callback is a no-op default. The type parameter only
 * shapes onSuccess, and onResult and render return null unless overridden.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.List;

/**
 * Callbacks of one ad load and of the ad once shown. The ad layer's callers hear of a load in
 * several shapes (success with the item, loaded, a failure with an error, a render request for
 * in-house items), so every callback is optional.
 */
public interface AdLoadListener<T> {
    default void onSuccess(T ad) {}

    default void onLoaded(AdItem ad) {}

    default void onError(AdError2 error) {}

    default void onFailure(AdError2 error) {}

    default void onFailed(AdError2 error) {}

    default AdLoadResult onResult(List cachedItems) {
        return null;
    }

    default AdRenderResult render(List<? extends NativeAdContent> items) {
        return null;
    }

    default void onAdOpened() {}

    default void onAdClosed() {}

    default void onAdClicked() {}

    default void onAdImpression() {}
}
