/*
 * Keeps the custom volume bar in step with the system music stream when the flyout reports a
 * change. It scales the stream volume to the bar's range, places the value popup above the thumb
 * and sets the percent text and the volume icon. Then it reapplies the loudness enhancer. Changes
 * are ignored while isSeeking is set, so a drag in progress is not overwritten by system
 * callbacks. The other flyout callbacks do nothing.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity

import android.media.AudioManager
import android.view.Gravity
import android.widget.TextView
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.DpConverter
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.LoudnessEnhancerManager
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.VolumeFlyout
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R

/** Syncs the seek bar and its popup with the system music volume; always shows the popup. */
class VolumeFlyoutListener(private val activity: SoundsPlayActivity) : VolumeFlyout.Callback {
    override fun onPress() {}
    override fun onRelease() {}
    override fun onExpand() {}
    override fun onCollapse() {}
    override fun onVolumeFlyoutClosed() {}
    override fun onVolumeFlyoutShown() {}

    override fun onVolumeChanged() {
        if (!activity.isSeeking) {
            val streamMaxVolume = activity.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            val streamVolume = activity.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            // The bar's streamMusicProgress is the bar value for full system volume. For example,
            // if it is 100, volume 7 of max 15 gives 46.67, which toInt truncates to 46.
            val streamMusicProgress =
                (streamVolume.toFloat() / streamMaxVolume.toFloat()) * activity.binding.customVolumeBar.streamMusicProgress
            activity.binding.customVolumeBar.setProgressByStreamVolume(streamMusicProgress.toInt())
            val location = IntArray(2)
            activity.binding.customVolumeBar.getLocationOnScreen(location)
            // The left edge of the bar plus 10 dp, minus 25 dp, which is half the 50 dp popup
            // width, centres the popup on the track start.
            val baseX = location[0] + DpConverter.toPx(10f) - DpConverter.toPx(25f)
            // The thumb offset is the track width (bar width less 20 dp) times progress over
            // maxProgress. Multiplying first keeps integer precision.
            val xPos = baseX + (activity.binding.customVolumeBar.width - DpConverter.toPx(
                20f
            )) * streamMusicProgress.toInt() / activity.binding.customVolumeBar.maxProgress
            // The popup sits 42 dp above the bar's top edge.
            val yPos = location[1] - DpConverter.toPx(42f)
            activity.volumePopup?.update(xPos, yPos, DpConverter.toPx(50f), DpConverter.toPx(38f))
            activity.volumePopup?.showAtLocation(activity.requireBinding().customVolumeBar, Gravity.NO_GRAVITY, xPos, yPos)
            activity.mPopView.findViewById<TextView>(R.id.progress_volume)?.text =
                "${streamMusicProgress.toInt()}%"
            // The icon is unselected only when the scaled progress truncates to 0.
            activity.binding.imgVolume.isSelected = streamMusicProgress.toInt() != 0
            LoudnessEnhancerManager.applyEnhancer()
        }
    }
}
