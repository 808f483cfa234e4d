/*
 * Turns raw sensor angles into Surface rotation constants and records each one on the activity as
 * lastOrientation. When the activity is locked to landscape or portrait and the previously
 * recorded rotation already matches that lock, it waits 300 ms on the activity's lifecycle scope
 * and then hands rotation back to the sensor.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity

import android.content.pm.ActivityInfo
import android.view.OrientationEventListener
import android.view.Surface
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MediaOrientationListener(private val activity: MediaViewingActivity) :
    OrientationEventListener(activity) {

    override fun onOrientationChanged(orientation: Int) {
        // ORIENTATION_UNKNOWN comes in when the device lies flat, and returning here leaves
        // lastOrientation unchanged.
        if (orientation == ORIENTATION_UNKNOWN) return

        // A reading of 90 degrees falls in 45..134 and maps to ROTATION_270, while readings from
        // 315 to 359 and from 0 to 44 map to ROTATION_0.
        val newOrientation = when (orientation) {
            in 45..134 -> Surface.ROTATION_270
            in 135..224 -> Surface.ROTATION_180
            in 225..314 -> Surface.ROTATION_90
            else -> Surface.ROTATION_0
        }

        // Once the device is held in the locked orientation, hand rotation back to the sensor
        if ((activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE &&
                    activity.lastOrientation == Surface.ROTATION_90) ||
            (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT &&
                    activity.lastOrientation == Surface.ROTATION_0)
        ) {

            // Tied to the activity's lifecycle, so a pending reset is cancelled if the activity is
            // destroyed.
            activity.lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    delay(300)
                }
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            }
        }

        // This is written after the check, so the check always compares against the previous
        // reading.
        activity.lastOrientation = newOrientation
    }
}
