/*
 * Runs a one-second countdown on the activity's timer handler. Each message compares the seconds
 * parsed from the timer label with the seconds already counted, shows the time left and schedules
 * the next message. When no time is left, it resets the timer to Off and restarts the sound from
 * the beginning, using the loop icon's choice. It then starts the animations and drops any pending
 * messages. countdownActive stays true during the countdown, which makes the touch listener ignore
 * presses.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TimerHandler(private val activity: SoundsPlayActivity, looper: Looper) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)

        // A coroutine on lifecycleScope is used so the playLottieSequence step can suspend on IO.
        activity.lifecycleScope.launch {
            val timerSec = SoundsPlayActivity.timerString(activity.binding.tvTimer.text.toString())
            // For example, with a label that parses to 5 seconds, the tick where elapsedSeconds is
            // 4 shows 1 and counts up to 5. The next tick gets 0 and takes the else branch.
            val remaining = timerSec - activity.elapsedSeconds
            if (remaining > 0) {
                activity.countdownActive = true
                activity.showCountdown(remaining)
                activity.elapsedSeconds++
                if (activity.requireBinding().tvTimer.text.toString() == "Off") {
                    // If the label turned to Off during the countdown, queued ticks are dropped,
                    // the countdown is hidden and no new tick is scheduled.
                    activity.timerHandler.removeCallbacksAndMessages(null)
                    activity.binding.conCountdown.visibility =
                        android.view.View.GONE
                    return@launch
                }
                // Each tick schedules exactly one follow-up, with what = 0, one second later.
                activity.timerHandler.sendEmptyMessageDelayed(0, 1000)
            } else {
                // At zero the popup goes back to its first entry, the label to "Off" and the saved
                // timer to 0, so the timer does not fire twice and the screen opens again at "Off".
                activity.resetTimerToOff()
                activity.countdownActive = false
                activity.requireBinding().conCountdown.visibility =
                    android.view.View.GONE
                activity.binding.tvTimer.text = "Off"
                // With loop selected, both the player and the activity flag loop. Otherwise only
                // the player's looping is cleared and isLooping keeps its value.
                if (activity.binding.imgLoop.isSelected) {
                    activity.mediaPlayer?.isLooping = true
                    activity.isLooping = true
                } else {
                    activity.mediaPlayer?.isLooping = false
                }
                // Seeking to 0 first makes the timed start play from the beginning.
                activity.mediaPlayer?.seekTo(0)
                activity.mediaPlayer?.start()
                withContext(Dispatchers.IO) {
                    activity.playLottieSequence()
                }
                activity.animator?.start()
                activity.binding.lavClick.playAnimation()
                // Clears anything still queued, so no tick follows the timed start.
                activity.timerHandler.removeCallbacksAndMessages(null)
            }
        }
    }
}
