/*
 * Handles drags on the custom volume bar. While tracking, 0 to 100 sets the system music volume,
 * and 101 to 200 stores a boost level and sets the gain of a shared LoudnessEnhancer on the
 * activity's audio session. Starting a drag sets isSeeking, which the flyout listeners check so
 * that system volume callbacks do not move the bar mid-drag. Stopping clears it, dismisses the
 * popup after about a second unless a new drag began, and may schedule range logging.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity

import android.media.AudioManager
import android.media.audiofx.LoudnessEnhancer
import android.os.Handler
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.DpConverter
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PreferenceStore
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.LoudnessEnhancerManager
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.view.LinerCustomSeekBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// ─── CustomSeekBar ProgressChangeListener ────────────────────────────────
class VolumeSeekListener(
    private val activity: SoundsPlayActivity,
    private val handler: Handler,
    private val dismissRunnable: Runnable
) : LinerCustomSeekBar.ProgressChangeListener {

    override fun onStartTracking(customSeekBar: LinerCustomSeekBar) {
        activity.isSeeking = true
    }

    override fun onStopTracking(customSeekBar: LinerCustomSeekBar) {
        activity.isSeeking = false
        // The one-second wait runs in a coroutine, so the main thread is not blocked. isSeeking is
        // checked again afterwards, so a drag that restarted within that second keeps the popup.
        activity.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                delay(1000L)
            }
            val popupVolume = activity.volumePopup
            if (popupVolume != null && !activity.isSeeking) {
                popupVolume.dismiss()
            }
        }
        // Schedule volume range logging
        if (customSeekBar.progress <= 100 && !activity.volumeUnder100Logged) {
            // Logging is scheduled only for a range not yet logged. Clearing the handler first
            // drops earlier pending messages and runnables, so quick repeated releases leave one
            // pending run.
            handler.removeCallbacksAndMessages(null)
            // The what = 0 message is handled right away, and dismissRunnable runs three seconds
            // later.
            handler.sendEmptyMessage(0)
            handler.postDelayed(dismissRunnable, 3000)
        } else if (customSeekBar.progress > 100 && !activity.volumeOver100Logged) {
            handler.removeCallbacksAndMessages(null)
            handler.sendEmptyMessage(0)
            handler.postDelayed(dismissRunnable, 3000)
        }
    }

    override fun onProgressChanged(customSeekBar: LinerCustomSeekBar, progress: Int) {
        // Progress changes made while not seeking skip everything here except the icon update at
        // the end.
        if (activity.isSeeking) {
            DpConverter.toPx(50f)
            val customSeekBarLocation = IntArray(2)
            customSeekBar.getLocationOnScreen(customSeekBarLocation)
            val baseX = customSeekBarLocation[0] + DpConverter.toPx(10f) - DpConverter.toPx(25f)
            // For example, with a 300 px bar, a density of 1 and a maxProgress of 200, progress
            // 100 gives (300 − 20) * 100 / 200 = 140 px past baseX.
            val popupX = (customSeekBar.width - DpConverter.toPx(20f)) * progress / customSeekBar.maxProgress + baseX
            val popupY = customSeekBarLocation[1] - DpConverter.toPx(42f)
            if (activity.popupShowing) {
                activity.volumePopup?.update(
                    popupX,
                    popupY,
                    DpConverter.toPx(50f),
                    DpConverter.toPx(38f)
                )
            }
            // The same position is computed again from getProgress() rather than the progress
            // argument, and it is used for showAtLocation below.
            val xOffset = customSeekBarLocation[0] + DpConverter.toPx(10f) - DpConverter.toPx(25f)
            val trackWidth = customSeekBar.width - DpConverter.toPx(20f)
            val newX = customSeekBar.getProgress() * trackWidth / customSeekBar.maxProgress + xOffset
            val newY = customSeekBarLocation[1] - DpConverter.toPx(42f)

            // If streamMusicProgress is 100 and the max stream volume is 15, progress 60 sets 60 *
            // 15 / 100 = 9 with integer division. Flag 0 shows no system volume UI.
            if (customSeekBar.getProgress() in 0..100) {
                val streamMaxVolume = activity.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                val setVolume =
                    customSeekBar.getProgress() * streamMaxVolume / customSeekBar.streamMusicProgress
                activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, setVolume, 0)
            } else if (customSeekBar.getProgress() in 101..200) {
                // The preference stores only the part above 100, so 1 to 100.
                PreferenceStore.volumeBoostPref.setValue(customSeekBar.getProgress() - 100)
                val audioSessionId = activity.audioSessionId
                // The gain is in millibels: progress 150 gives 50 * 8000 / 100 = 4000, and 200
                // gives 8000.
                val boostAmount = ((customSeekBar.getProgress() - 100) * 8000) / 100
                try {
                    // The enhancer is created once on the activity's session and kept in
                    // LoudnessEnhancerManager. Later drags only re-enable it if it is disabled and
                    // then set the new gain.
                    if (LoudnessEnhancerManager.loudnessEnhancer == null) {
                        val created = LoudnessEnhancer(audioSessionId)
                        LoudnessEnhancerManager.loudnessEnhancer = created
                        created.enabled = true
                    }
                    if (LoudnessEnhancerManager.loudnessEnhancer != null && !(LoudnessEnhancerManager.loudnessEnhancer?.enabled ?: false)) {
                        LoudnessEnhancerManager.loudnessEnhancer?.enabled = true
                    }
                    LoudnessEnhancerManager.loudnessEnhancer?.setTargetGain(boostAmount)
                } catch (e: Exception) {
                    // Failures to create the enhancer or set its gain are printed and swallowed,
                    // so the drag goes on without boost.
                    e.printStackTrace()
                }
            }
            // The text shows the raw bar value, so the popup reads up to 200%.
            activity.mPopView.findViewById<TextView>(R.id.progress_volume)?.text =
                "${customSeekBar.getProgress()}%"
            if (activity.popupShowing) {
                activity.volumePopup?.showAtLocation(customSeekBar, 0, newX, newY)
            }
        }
        // This runs for every change, including ones not from a drag, so the icon is unselected
        // only at 0.
        activity.binding.imgVolume.isSelected = customSeekBar.getProgress() != 0
    }
}
