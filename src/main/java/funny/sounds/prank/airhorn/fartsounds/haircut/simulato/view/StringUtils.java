/*
 * showBanner forwards the activity and placement to InterstitialAds.show, passing null as the
 * third argument.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Activity;

/**
 * The click on the main screen's banner placeholder: shows the ad kept for it at that placement.
 */
public final class StringUtils {
    private StringUtils() {}

    public static void showBanner(Activity activity, String adId, String placement) {
        InterstitialAds.show(activity, placement, null);
    }
}
