/*
 * Connects Google Mobile Ads banner events to a Unity ads banner handler. The AdListener built in
 * the constructor lets the base AdListener run and then forwards each event to the handler. On a
 * failed load it first removes the ad view from its container when both are present, and then
 * reports the error code and message.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

public final class ScarBannerListener extends ScarAdListenerBase
{
    public final BannerAdHolder adContainer;
    public final ScarBannerAdHandler callback;
    /**
     * The listener to attach to the ad view; it reads the holder when an event fires, so the
     * holder's container and view may be set after construction.
     */
    public final AdListener listener;
    
    public ScarBannerListener(final ScarBannerAdHandler callback, final BannerAdHolder adContainer) {
        super(1);
        this.callback = callback;
        this.adContainer = adContainer;
        this.listener = new AdListener() {
            @Override
            public final void onAdClicked() {
                super.onAdClicked();
                ScarBannerListener.this.callback.onAdClicked();
            }
            
            @Override
            public final void onAdClosed() {
                super.onAdClosed();
                ScarBannerListener.this.callback.onAdClosed();
            }
            
            @Override
            public final void onAdFailedToLoad(@NonNull final LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                final BannerAdHolder adContainer = ScarBannerListener.this.adContainer;
                final ViewGroup container = adContainer.container;
                // Either the container or the view may be null, and in that case removal is
                // skipped and the failure is still reported.
                if (container != null) {
                    final AdView adView = adContainer.adView;
                    if (adView != null) {
                        container.removeView(adView);
                    }
                }
                // Only the numeric code and the message are passed on; the other details of the
                // LoadAdError are not.
                ScarBannerListener.this.callback.onAdFailedToLoad(loadAdError.getCode(), loadAdError.getMessage());
            }
            
            @Override
            public final void onAdImpression() {
                super.onAdImpression();
                ScarBannerListener.this.callback.onAdImpression();
            }
            
            @Override
            public final void onAdLoaded() {
                super.onAdLoaded();
                ScarBannerListener.this.callback.onAdLoaded();
            }
            
            @Override
            public final void onAdOpened() {
                super.onAdOpened();
                ScarBannerListener.this.callback.onAdOpened();
            }
        };
    }
}
