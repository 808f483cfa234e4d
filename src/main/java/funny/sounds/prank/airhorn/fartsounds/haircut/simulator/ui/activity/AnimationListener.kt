package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity

import android.animation.Animator
import android.view.View
import androidx.lifecycle.lifecycleScope
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PreferenceStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Drives sound, Lottie, volume and flash from the click animation's lifecycle.
 */
class AnimationListener(private val activity: SoundsPlayActivity) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        activity.lifecycleScope.launch {
            // The tutorial hint is only cleared on the very first play
            val isFirstUse = withContext(Dispatchers.IO) {
                // The preference is read and set in one IO block, so only the first start ever
                // sees true and clears the hint.
                val firstCheck = !PreferenceStore.tutorialPref.getValue()
                if (firstCheck) PreferenceStore.tutorialPref.setValue(true)
                firstCheck
            }
            if (isFirstUse) {
                activity.binding.tvTutorials.setTextContent("")
                activity.binding.lavFinger.visibility =
                    View.INVISIBLE
            }
            // Looping is set before start so the first playback already follows the current loop
            // choice.
            activity.mediaPlayer?.isLooping = activity.isLooping
            activity.mediaPlayer?.start()
            withContext(Dispatchers.IO) {
                // A played sound makes the rate prompt due (RateRepository.needRated).
                PreferenceStore.isPlaySound.value.value = true
                activity.playLottieSequence()
            }
            activity.setupLottie()
            activity.setupVolume()
            // The job is kept in flashJob so onAnimationEnd, onAnimationCancel and the touch
            // release can cancel it; it also ends with the sound, as a start that comes back after
            // the release has no end to cancel it.
            activity.flashJob = activity.lifecycleScope.launch(Dispatchers.Default) { openOrCloseFlash(activity) }
            activity.animator?.start()
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        activity.flashJob?.cancel()
        activity.stopFlash()
        activity.stopTimer()

        // Restarts the click animation when looping is on or sound is still playing, so the visual
        // keeps going with the audio.
        if (activity.isLooping || activity.mediaPlayer?.isPlaying == true) {
            activity.binding.lavClick.playAnimation()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        activity.stopTimer()
        activity.flashJob?.cancel()
        activity.stopFlash()
        // Ends the second animator too, so it does not outlive the cancelled one.
        activity.animator?.end()
        activity.mediaPlayer?.pause()
        activity.mediaPlayer?.seekTo(0)
    }

    override fun onAnimationRepeat(animation: Animator) {}
}
