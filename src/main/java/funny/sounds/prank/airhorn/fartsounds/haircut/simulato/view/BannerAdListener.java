/*
 * Handles banner ad events for the main activity; only the load event does any work. On load it
 * hides the banner placeholder, and if the ad is not null it posts a delayed task on the
 * click-cover view and sets the banner container to wrap the ad's height. The other callbacks do
 * nothing.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.ActivityMainBinding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.MainActivity;

import java.util.List;

public final class BannerAdListener implements AdEventListener {
    public final MainActivity activity;

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdFailedToLoad(AdError2 error) {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final AdLoadResult<?> onAdListRequested(List<? extends AdSource> list) {
        return null;
    }

    @Override
    public final void onAdLoaded(final AdItem ad) {
        // Casting null succeeds, so the null check further down still sees a missing ad.
        final BannerAd bannerAd = (BannerAd) ad;
        final ViewBinding viewBinding = this.activity.getViewBinding();
        View view = ((ActivityMainBinding) viewBinding).placeholderBanner.getRoot();
        // The placeholder is hidden before the null check, so it is hidden even when no ad
        // arrived.
        ViewVisibility.hide(view);
        if (bannerAd == null) {
            return;
        }
        final View view2 = this.activity.getBannerAdBinding().layoutClickAdCover;
        int delayMillis = 500;
        // The task runs 500 ms later on the UI thread, after the cover view's queued work.
        view2.postDelayed(new IndexedRunnable(activity, 22), delayMillis);

        // Let the banner container wrap the loaded ad's height
        ViewGroup.LayoutParams layoutParams = this.activity.getBannerAdBinding().layoutAdBannerContainer.getLayoutParams();
        layoutParams.height = -2;
        // Assigning the params back asks the view to lay out again; changing the height field
        // alone would not.
        this.activity.getBannerAdBinding().layoutAdBannerContainer.setLayoutParams(layoutParams);
    }

    public BannerAdListener(MainActivity activity) {
        this.activity = activity;
    }
}
