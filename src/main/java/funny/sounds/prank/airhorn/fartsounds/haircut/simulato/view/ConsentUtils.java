/*
 * Decides whether an activity may ask for consent.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Activity;

/**
 * Which activities may ask for consent: a live initializer activity (the splash).
 */
public final class ConsentUtils {
    private ConsentUtils() {}

    public static boolean isEligible(Activity activity) {
        // Only an ActivityInitializer that is not finishing qualifies; null is not an instance, so
        // it gives false.
        return activity instanceof ActivityInitializer && !activity.isFinishing();
    }
}
