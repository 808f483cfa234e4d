/*
 * Adapter whose role is fixed by the constructor used. The initializer constructor leaves listener
 * null, and the listener constructor leaves initializer null. Each method checks its own field, so
 * calls that belong to the other role do nothing.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.List;

/**
 * A screen's ad callback, in two roles. For the splash it hears the ad start: once ads have started
 * (consent settled), the splash is released. For a banner container it relays the banner manager's
 * events to the screen's listener: a failed load, the in-house items offered, a loaded banner, and
 * the banner's clicks, impressions, opens and closes.
 */
public class AdCallback implements ResultCallback, AdLoadCallback {
    public final ActivityInitializer initializer;
    public final AdEventListener listener;

    public AdCallback(ActivityInitializer initializer) {
        this.initializer = initializer;
        this.listener = null;
    }

    public AdCallback(AdEventListener listener) {
        this.initializer = null;
        this.listener = listener;
    }

    @Override
    public void onResult(ResultData result) {
        // Releases on any result, whether or not ads may be requested; the result's value is not
        // read.
        if (initializer != null) initializer.release();
    }

    @Override
    public void onBannerFailed(AdError2 error) {
        if (listener != null) listener.onAdFailedToLoad(error);
    }

    public AdLoadResult onAdListRequested(List<? extends AdListItem> items) {
        // Null both when there is no listener and when the listener picks nothing.
        return listener == null ? null : listener.onAdListRequested(items);
    }

    @Override
    public void onBannerLoaded(AdError2 ad) {
        // The cast to AdItem runs only when a listener is present; a non-AdItem result then fails
        // here.
        if (listener != null) listener.onAdLoaded((AdItem) ad);
    }

    /** A kept banner put back into its container. */
    public void onAdLoaded(AdViewWrapper wrapper) {
        // Goes through onBannerLoaded, so a kept banner takes the same path, and the same cast, as
        // a freshly loaded one.
        onBannerLoaded(new AdViewHolder(wrapper.adView));
    }

    @Override
    public void onAdClicked() {
        if (listener != null) listener.onAdClicked();
    }

    @Override
    public void onAdImpression() {
        if (listener != null) listener.onAdImpression();
    }

    @Override
    public void onAdOpened() {
        if (listener != null) listener.onAdOpened();
    }

    @Override
    public void onAdClosed() {
        if (listener != null) listener.onAdClosed();
    }
}
