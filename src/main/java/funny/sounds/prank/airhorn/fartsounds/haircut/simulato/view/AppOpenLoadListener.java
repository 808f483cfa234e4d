/*
 * Receives one request's load outcome and updates the manager and the unit in a fixed order.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Hears the SDK's answer to an app-open request: keeps the loaded ad for its unit, or marks the unit
 * empty again, and tells everyone waiting on the unit.
 */
public final class AppOpenLoadListener extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;
    public final AdRequestWrapper request;

    public AppOpenLoadListener(AppOpenAdManager manager, AdRequestWrapper request) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public void onAdLoaded(@NonNull AppOpenAd ad) {
        // The unit comes from the request, so each listener updates only its own unit.
        AdUnit unit = request.holder;
        LoadedAppOpenAd loaded = new LoadedAppOpenAd(unit, ad);
        // The ad is cached and the unit marked loaded before anyone is told, so listeners that
        // read the cache see the new ad.
        manager.putCachedAd(unit, loaded);
        unit.markLoaded(System.currentTimeMillis());
        // Cleared before dispatch, so a listener can start another load at once.
        manager.isLoading = false;
        manager.dispatchLoaded(unit, loaded);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError error) {
        AdUnit unit = request.holder;
        // Going back to STATE_NONE lets a later call request the unit again.
        unit.setState(AdUnit.STATE_NONE);
        manager.isLoading = false;
        // Only the error code is passed on, not the message.
        manager.dispatchFailed(unit, new LoadFailure(error.getCode()));
    }
}
