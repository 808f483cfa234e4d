/*
 * Static wrappers that each forward one call to an Android framework method on the given
 * ShortcutInfo, Icon or View and return its result unchanged.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import android.view.View;

public final class ApiCompat {
    public static int getDisabledReason(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getDisabledReason();
    }

    public static int getType(Icon icon) {
        return icon.getType();
    }

    /**
     * The id comes before the view; requireViewById throws instead of returning null when no view
     * has that id.
     */
    public static View requireViewById(int id, View view) {
        return view.requireViewById(id);
    }
}
