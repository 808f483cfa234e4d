/*
 * Reacts to the full-screen events of one shown app-open ad on behalf of AppOpenAdManager. When
 * the ad shows, it sets the manager's showing flag, marks the unit shown, drops the unit's cached
 * ad and logs the show. When the ad is dismissed or fails to show, it clears the showing and
 * loading flags and tells the callback how the show ended. Only a dismissal requests the next ad,
 * and only while the context can still be reached.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;

import com.google.android.gms.ads.AdError;

import java.lang.ref.WeakReference;

/**
 * Follows one shown app-open ad: marks it shown and tracks it, and once it is closed (or failed to
 * show) frees the screen, ends the show and requests the next ad.
 */
public final class FullScreenCallbackWrapper {
    public final AppOpenAdManager manager;
    public final ShowCallback callback;
    public final ShowParams params;
    /**
     * Held weakly so that a pending ad does not keep the activity alive; once the activity is
     * collected, no next ad is requested.
     */
    public final WeakReference<Context> contextRef;

    public FullScreenCallbackWrapper(AppOpenAdManager manager, ShowCallback callback, ShowParams params, WeakReference contextRef) {
        this.manager = manager;
        this.callback = callback;
        this.params = params;
        this.contextRef = contextRef;
    }

    public void onAdShowedFullScreenContent() {
        manager.isFullScreenShowing = true;
        params.adUnit.markShown();
        // The cached ad is dropped as soon as it is on screen.
        manager.removeCachedAd(params.adUnit);
        Analytics.logEvent("ad_show_" + manager.getAdType(), String.valueOf(params.adUnitId));
    }

    public void onAdDismissedFullScreenContent() {
        manager.isFullScreenShowing = false;
        manager.isLoading = false;
        if (callback != null) callback.onAdComplete(true);
        Context context = contextRef.get();
        if (context != null) manager.requestNextAd(context, params.adUnit);
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
        manager.isFullScreenShowing = false;
        manager.isLoading = false;
        manager.removeCachedAd(params.adUnit);
        if (callback != null) {
            // A null error is reported with code 0, and onAdFailed always comes before
            // onAdComplete(false).
            callback.onAdFailed(new AdErrorResult(error == null ? 0 : error.getCode()));
            callback.onAdComplete(false);
        }
    }

    public void onAdClicked() {
        Analytics.logEvent("ad_click_" + manager.getAdType(), String.valueOf(params.adUnitId));
    }

    public void onAdImpression() {
        Analytics.logEvent("ad_impression_" + manager.getAdType(), String.valueOf(params.adUnitId));
    }
}
