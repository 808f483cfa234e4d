/*
 * Lets an activity show on top of the lock screen through the platform setShowWhenLocked call.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Activity;

public final class LockScreenUtils {
    public static void showOverLockScreenO(Activity activity) {
        activity.setShowWhenLocked(true);
    }
}
