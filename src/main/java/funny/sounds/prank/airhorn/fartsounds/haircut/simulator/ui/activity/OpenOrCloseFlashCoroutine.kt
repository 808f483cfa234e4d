package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PreferenceStore
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.utils.FlashLamp
import kotlinx.coroutines.delay

// Fires the flash lamp every 200 ms while the flash setting stays on and the sound plays
suspend fun openOrCloseFlash(activity: SoundsPlayActivity) {
    // The preference is read again on each pass, so turning flash off or the sound ending ends the
    // loop within about 200 ms; cancelling the coroutine also ends it at the delay.
    while (PreferenceStore.flashPref.getValue() && activity.mediaPlayer?.isPlaying == true) {
        delay(200L)
        activity.flashLamp?.let { camera ->
            FlashLamp.flashBriefly(camera)
        }
    }
}
