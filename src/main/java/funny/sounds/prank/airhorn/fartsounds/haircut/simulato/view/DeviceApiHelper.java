/*
 * Static pass-throughs to single platform calls on Color, GnssStatus and ShortcutManager.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Color;
import android.location.GnssStatus;

public final class DeviceApiHelper {
    /**
     * Index 3 is the alpha slot for three-component color models such as RGB, because alpha comes
     * last.
     */
    public static float getAlpha(Color color) {
        return color.getComponent(3);
    }

    public static float getCarrierFrequencyHz(GnssStatus gnssStatus, int i) {
        return gnssStatus.getCarrierFrequencyHz(i);
    }

    public static Intent createShortcutResultIntent(ShortcutManager scm, ShortcutInfo shortcut) {
        return scm.createShortcutResultIntent(shortcut);
    }
}
