/*
 * Lets a keeper implement only the container operations it needs.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.view.ViewGroup;

/**
 * Something that keeps ads in tagged containers: it can attach, check, refresh and release the ad
 * of a container, and forget the container tag of an ad unit. Each member does nothing unless the
 * keeper overrides it.
 */
public interface AdTagObserver {
    default void attach(ViewGroup group) {}

    /**
     * Reports not ready by default, so a keeper that does not override it never counts a container
     * as ready.
     */
    default boolean isReady(ViewGroup group) {
        return false;
    }

    default void refresh(ViewGroup group) {}

    default void release(ViewGroup group) {}

    default void removeTag(AdUnit unit) {}
}
