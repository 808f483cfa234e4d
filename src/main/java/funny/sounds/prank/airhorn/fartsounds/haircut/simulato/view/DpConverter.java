/*
 * Static helpers that turn dp into pixels with the system display density; all three overloads end
 * in the same formula.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.res.Resources;

/**
 * Converts density-independent pixels to whole screen pixels, rounded to the nearest pixel.
 */
public final class DpConverter {
    private DpConverter() {}

    public static int dpToPx(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 is
        // 27.5, plus 0.5 is 28.0, so 28 px. Resources.getSystem() reports the default display, not
        // any particular context.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(int dp) {
        return dpToPx((float) dp);
    }

    public static int toPx(float dp) {
        return dpToPx(dp);
    }
}
