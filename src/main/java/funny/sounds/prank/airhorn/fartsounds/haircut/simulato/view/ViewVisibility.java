/*
 * A static view helper, where hide uses GONE rather than INVISIBLE.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.view.View;

/**
 * View visibility helpers.
 */
public class ViewVisibility {
    /** Hides the view and frees its space (GONE). */
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
