package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Touch handler for the play animation; held records whether this press started playback, so the
 * release can decide whether looping carries on.
 */
class LavClickTouchListener(
    private val activity: SoundsPlayActivity,
    private val held: Ref.BooleanRef
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // While the timer countdown runs, touches fall through unhandled so playback cannot start
        // early.
        if (activity.countdownActive) {
            return false
        }
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                activity.isLooping = true
                // A press on a running animation stops it, so a press acts as a toggle; only a
                // press that starts it marks held.
                if (activity.requireBinding().lavClick.isAnimating) {
                    activity.binding.lavClick.cancelAnimation()
                } else {
                    activity.binding.lavClick.playAnimation()
                    held.element = true
                }
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // When the animation is already stopped, release tears down flash, timer and
                // sound, and rewinds the player to 0 for the next press.
                if (!activity.binding.lavClick.isAnimating) {
                    activity.flashJob?.cancel()
                    activity.stopFlash()
                    activity.stopTimer()
                    activity.mediaPlayer?.pause()
                    activity.mediaPlayer?.seekTo(0)
                } else if (activity.binding.lavClick.isAnimating && !activity.binding.imgLoop.isSelected) {
                    activity.binding.lavClick.setProgress(0f)
                    activity.binding.lavClick.cancelAnimation()
                }
                // Looping survives the release only if loop is selected and this press started
                // playback; the player gets it too, as a start that ran before the release may have
                // looped it. held is then cleared for the next gesture.
                activity.isLooping = activity.binding.imgLoop.isSelected && held.element
                activity.mediaPlayer?.isLooping = activity.isLooping
                held.element = false
                return true
            }

            else -> return false
        }
    }
}
