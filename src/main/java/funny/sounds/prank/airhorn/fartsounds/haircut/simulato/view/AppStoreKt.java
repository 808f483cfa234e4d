/*
 * Opens store pages, trying the store app first and falling back to a web address. showAd passes
 * interstitials on to InterstitialAds.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Store links: opens an app's page in the store app, or in the browser when no store app can take
 * it; also the ad shown from a sound item's ad slot.
 */
public class AppStoreKt {
    /**
     * The web fallback is this prefix with the package name added.
     */
    public static final String WEB_PAGE = "https://play.google.com/store/apps/details?id=";

    /** The package's store page: market:// first, else the web page. */
    public static void openStorePage(Activity activity, String packageName) {
        openStore(activity, packageName, null);
    }

    /** Same as openStorePage; the rate prompt sends the user to the app's own page with it. */
    public static void openAppInStore(Activity activity, String packageName) {
        openStore(activity, packageName, null);
    }

    /**
     * Opens the store app on the package; without one, the given link (or the web page when the
     * link is empty). A device that can open neither leaves the click without effect.
     */
    public static void openStore(Activity activity, String packageName, String link) {
        // The market scheme is handled by an installed store app; without one, startActivity
        // throws ActivityNotFoundException.
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // NEW_TASK starts the store in its own task instead of on top of this screen.
        market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(market);
        } catch (ActivityNotFoundException e) {
            // For example, link null or "" with package "a.b" opens WEB_PAGE + "a.b", while a
            // non-empty link is opened as given.
            String web = (link == null || link.isEmpty()) ? WEB_PAGE + packageName : link;
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(web)));
            } catch (ActivityNotFoundException e2) {
                // The second failure is only printed, so the caller never sees an exception.
                e2.printStackTrace();
            }
        }
    }

    /** Shows the interstitial for the placement; adType is the kind of the ad item tapped. */
    public static void showAd(Activity activity, int adType, String placement) {
        // adType is not read, and null is passed as the third argument.
        InterstitialAds.show(activity, placement, null);
    }
}
