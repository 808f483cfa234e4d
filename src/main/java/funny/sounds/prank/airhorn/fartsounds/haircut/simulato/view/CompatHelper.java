/*
 * Static one-call wrappers: read a Color's first component, register broadcast receivers with
 * flags value 4, turn off WebView Safe Browsing, and ask a GnssStatus whether a satellite reports
 * a carrier frequency.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.location.GnssStatus;
import android.webkit.WebSettings;

public final class CompatHelper {
    public static float getRed(Color color) {
        // Component 0 is the first channel of the color's own color space, which is red only for
        // RGB spaces.
        float red = color.getComponent(0);
        return red;
    }

    public static Intent getStickyIntent(Context context, IntentFilter filter) {
        // A null receiver registers nothing and only returns the current sticky Intent matching
        // the filter, or null when there is none.
        return context.registerReceiver(null, filter, 4);
    }

    public static void registerNotExportedReceiver(Context context, BroadcastReceiver receiver,
                                                   IntentFilter filter) {
        context.registerReceiver(receiver, filter, 4);
    }

    public static void disableSafeBrowsing(WebSettings settings) {
        settings.setSafeBrowsingEnabled(false);
    }

    public static boolean hasCarrierFrequencyAt(GnssStatus status, int index) {
        boolean hasAt = status.hasCarrierFrequencyHz(index);
        return hasAt;
    }
}
