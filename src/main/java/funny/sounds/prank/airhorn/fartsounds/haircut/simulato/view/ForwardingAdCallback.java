/*
 * Relays ad lifecycle callbacks to a delegate listener and does nothing when the delegate is null.
 * Only the loaded callback changes its argument, wrapping the item in an AdItemWrapper before
 * passing it on. Errors, mute changes, clicks, closes, impressions and shows go through unchanged.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import androidx.annotation.NonNull;

public final class ForwardingAdCallback implements AdEventListener2<AdError2> {
    /**
     * May be null; each callback checks it before forwarding, so a null delegate silently drops
     * every event.
     */
    public final AdEventListener2 delegate;

    public ForwardingAdCallback(AdEventListener2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAdLoaded(@NonNull AdError2 adItem) {
        // The cast throws ClassCastException for any item that is not an AdItem.
        final AdItem b = (AdItem) adItem;
        AdEventListener2 delegate = this.delegate;
        if (delegate != null) {
            // Each load hands the delegate a new AdItemWrapper around the item, never the item
            // itself.
            delegate.onAdLoaded(new AdItemWrapper(b));
        }
    }

    @Override
    public final void onAdFailedToLoad(final AdError2 error) {
        AdEventListener2 delegate = this.delegate;
        if (delegate != null) {
            // The error object is passed through as received, with no wrapping.
            delegate.onAdFailedToLoad(error);
        }
    }

    @Override
    public final void onMuteChanged(final boolean isMuted) {
        AdEventListener2 delegate = this.delegate;
        if (delegate != null) {
            delegate.onMuteChanged(isMuted);
        }
    }

    @Override
    public final void onAdClicked() {
        AdEventListener2 delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdClicked();
        }
    }

    @Override
    public final void onAdClosed() {
        AdEventListener2 delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdClosed();
        }
    }

    @Override
    public final void onAdImpression() {
        AdEventListener2 delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdImpression();
        }
    }

    @Override
    public final void onAdShowed() {
        AdEventListener2 delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdShowed();
        }
    }
}
