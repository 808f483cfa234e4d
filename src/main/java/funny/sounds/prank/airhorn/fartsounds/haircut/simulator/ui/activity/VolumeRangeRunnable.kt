/*
 * Logs one analytics event for the bar's current progress: 0 to 100 counts as under 100, 101 to
 * 200 as over 100. It sets the matching flag that VolumeSeekListener checks. Values outside 0..200
 * log nothing.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.Analytics

// Runnable that logs which volume range was reached
class VolumeRangeRunnable(private val activity: SoundsPlayActivity) : Runnable {
    override fun run() {
        if (activity.binding.customVolumeBar.getProgress() in 0..100) {
            activity.volumeUnder100Logged = true
            Analytics.logEvent("sound_use_click", "volume_under_100")
        } else if (activity.binding.customVolumeBar.getProgress() in 101..200) {
            activity.volumeOver100Logged = true
            Analytics.logEvent("sound_use_click", "volume_over_100")
        }
    }
}
