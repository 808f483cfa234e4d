/*
 * The static entry point for screens into InterstitialAdManager. show logs an inter_request event
 * with the placement, asks the manager to show the interstitial unit, and runs the caller's next
 * action on every outcome the manager reports through nextActionAfterClosedOrFailed. bindActivity
 * preloads that same unit ahead of time, and createPlaceholderAd reveals a banner placeholder
 * view. The class also keeps shared tap and show counters and the list of promoted apps.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Activity;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The app's interstitial entry points: show an interstitial for a placement, then run the next
 * action once it is closed or has failed, so the user always goes on. Also the tap counters the
 * screens keep and the in-house apps they promote.
 */
public final class InterstitialAds {
    public static volatile InterstitialAds instance;
    /**
     * Plain static ints shared by every screen, with no locking; this class only declares them.
     */
    public static int clickCount = 0;
    public static int showCount = 0;
    /**
     * In-house apps promoted on the category screen, which picks one of the first three: the three
     * apps the settings screen promotes, with their icons, titles and texts.
     */
    public static final List<PromoApp> promoApps = new ArrayList<>(Arrays.asList(
            new PromoApp("com.hairclipper.liedetector.brokenscreen.prankguys", R.drawable.promo_prank_icon,
                    R.string.promo_prank_title, R.string.promo_prank_content),
            new PromoApp("com.gun.simulator.lightsaber.gunsound.weapon", R.drawable.promo_gun_icon,
                    R.string.promo_gun_title, R.string.promo_gun_content),
            new PromoApp("com.drinkinggames.boba.bobatea.bobbletea.diy", R.drawable.promo_boba_icon,
                    R.string.promo_boba_title, R.string.promo_boba_content)));

    /** Shows the interstitial for the placement, then runs next (after a close or a failure). */
    public static void show(Activity activity, String placement, Function0<?> next) {
        Analytics.logEvent("inter_request", placement);
        // Every placement uses the same interstitial unit, and the placement string only reaches
        // the log. The closed flag is ignored, so next runs the same way after a close, a failure
        // or a skipped show.
        InterstitialAdManager.instance.show(activity, AdPlacement.INTERSTITIAL, new AdEventListener() {
            @Override
            public void nextActionAfterClosedOrFailed(boolean closed) {
                // A null next is allowed, and then nothing runs.
                if (next != null) next.invoke();
            }
        });
    }

    public static void showInterstitial(Activity activity, String placement, Function0<?> next) {
        show(activity, placement, next);
    }

    /**
     * Shows the banner placeholder and returns the ad item that stands for it in the main screen's
     * banner cover.
     */
    public static AdBannerView createPlaceholderAd(ViewBinding placeholder, Activity activity) {
        placeholder.getRoot().setVisibility(View.VISIBLE);
        // The returned item carries the banner type and the main banner's unit id.
        return new AdBannerView(AdBannerView.TYPE_BANNER, AdPlacement.MAIN_BANNER.getUnitId());
    }

    /** Loads the interstitial ahead for this screen; the listener hears of the load. */
    public final void bindActivity(Activity activity, AdEventListener listener) {
        // Preloads the same unit that show uses, so a later show can play this ad, or go on
        // without one while the load is still running.
        InterstitialAdManager.instance.preload(activity, AdPlacement.INTERSTITIAL.getUnitId(), listener);
    }
}
