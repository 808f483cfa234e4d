/*
 * Skips older versions because the contrast setting exists only from API 29, and calling it below
 * that would fail.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.os.Build;
import android.view.Window;

/** Lets content show through the navigation bar: no contrast scrim (Android 10 and later). */
public final class NavigationBarHelper {
    private NavigationBarHelper() {
    }

    public static void configure(Window window) {
        if (Build.VERSION.SDK_INT >= 29) {
            window.setNavigationBarContrastEnforced(false);
        }
    }
}
