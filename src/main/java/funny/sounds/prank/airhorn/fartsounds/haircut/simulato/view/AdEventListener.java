/*
 * Listener of one ad whose every method is a no-op default, so a caller implements only the
 * callbacks it needs. The same interface also carries the app-wide lifecycle hooks and the choice
 * among in-house items.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Callbacks of one ad: loaded or failed, shown, clicked, closed. After a full-screen ad closes or
 * fails, nextActionAfterClosedOrFailed lets the caller go on (true after a close, false after a
 * failure). Every callback is optional.
 */
public interface AdEventListener {
    default void onAdLoaded(AdItem ad) {}

    default void onAdFailedToLoad(AdError2 error) {}

    default void nextActionAfterClosedOrFailed(boolean closed) {}

    default void onAdImpression() {}

    default void onAdShowed() {}

    default void onAdOpened() {}

    default void onAdClicked() {}

    default void onAdClosed() {}

    default void onAdEvent() {}
    /** The whole app's lifecycle, for the listeners kept by the application. */
    default void onAppCreated() {}
    default void onAppStarted() {}
    default void onAppResumed() {}
    default void onAppPaused() {}
    default void onAppStopped() {}
    default void onAppDestroyed() {}

    /** The in-house items offered to a banner slot; the listener may pick some (none by default). */
    default AdLoadResult<?> onAdListRequested(java.util.List<? extends AdSource> list) {
        // A null return is how a listener declines every offered item.
        return null;
    }
}
