/*
 * Lets the window's content extend under a display cutout on the short edges.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

/** Full-screen setup of the media viewer: content also lays out beside a display cutout. */
public final class AppUtils {
    private AppUtils() {
    }

    public static void setupActivity(Activity activity) {
        // LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES exists from API 28, so older devices skip the
        // change.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            // Content may draw into the cutout area on the short edges; the attributes are written
            // back so the window uses them.
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(params);
        }
    }
}
