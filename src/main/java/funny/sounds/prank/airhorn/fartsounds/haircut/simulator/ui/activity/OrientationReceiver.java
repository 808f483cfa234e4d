/*
 * Broadcast receiver that pushes the device's current orientation into a MediaViewingActivity. On
 * each broadcast it reads the configuration orientation from the receiving context and stores it
 * in the activity's orientation field. It then calls the activity's onOrientationChange with that
 * same activity, so the handler sees the freshly stored value.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.Display;
import android.view.WindowManager;

public final class OrientationReceiver extends BroadcastReceiver {
    /**
     * Activity the receiver writes into; it is fixed at construction, and the receiver holds this
     * reference for as long as it exists.
     */
    public final MediaViewingActivity activity;

    public OrientationReceiver(MediaViewingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        MediaViewingActivity target = this.activity;
        int orientation;
        Resources resources;
        Configuration configuration;
        if (context != null && (resources = context.getResources()) != null && (configuration = resources.getConfiguration()) != null) {
            orientation = configuration.orientation;
        } else {
            // With no context, resources or configuration, the activity is told it is in portrait.
            orientation = Configuration.ORIENTATION_PORTRAIT;
        }
        target.orientation = orientation;
        Object systemService;
        if (context != null) {
            systemService = context.getSystemService("window");
        } else {
            systemService = null;
        }
        WindowManager windowManager;
        if (systemService instanceof WindowManager) {
            windowManager = (android.view.WindowManager) systemService;
        } else {
            windowManager = null;
        }
        Display display;
        if (windowManager != null) {
            display = windowManager.getDefaultDisplay();
        } else {
            display = null;
        }
        if (display != null) {
            display.getRotation();
        }
        target.getClass();
        target.getClass();
        target.onOrientationChange(target);
    }
}
