/*
 * Every method has an empty default, so an implementer overrides only what it handles. A null from
 * render means no renderer was given.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.List;

/**
 * Hears the events of a shown ad, and renders in-house items for a slot.
 */
public interface AdEventCallback {
    default void onEvent() {}

    default void onAdClicked() {}

    default void onAdClosed() {}

    default void onAdImpression() {}

    default void onAdOpened() {}

    default AdRenderResult render(List<? extends NativeAdContent> items) {
        return null;
    }
}
