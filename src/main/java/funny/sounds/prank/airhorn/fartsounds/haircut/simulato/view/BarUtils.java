/*
 * Reads bar sizes from the platform's own dimension resources and falls back to 0 when a name is
 * missing. It decides whether the navigation bar is shown from the live window insets when the
 * window has them, and from the platform's config flag otherwise.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.WindowInsets;

/** Sizes and presence of the system bars, from the system's dimensions and the window insets. */
public final class BarUtils {
    private BarUtils() {
    }

    private static int systemDimen(String name) {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 for an unknown name, so a device without the resource reports a
        // height of 0 instead of throwing.
        return id != 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeight() {
        return systemDimen("status_bar_height");
    }

    public static int getNavigationBarHeight() {
        return systemDimen("navigation_bar_height");
    }

    public static boolean hasNavigationBar(Activity activity) {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        // Without the config flag, a non-zero navigation bar height counts as having a bar; the
        // activity argument is not read.
        return id != 0 ? res.getBoolean(id) : getNavigationBarHeight() > 0;
    }

    public static boolean isNavigationBarShown(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        WindowInsets insets = decor.getRootWindowInsets();
        // Insets are null until the decor view is attached, so the static check stands in for
        // them.
        if (insets == null) {
            return hasNavigationBar(activity);
        }
        // A bottom, left or right inset counts, so a bar placed at the side in landscape is also
        // detected.
        return insets.getSystemWindowInsetBottom() > 0 || insets.getSystemWindowInsetLeft() > 0
                || insets.getSystemWindowInsetRight() > 0;
    }
}
