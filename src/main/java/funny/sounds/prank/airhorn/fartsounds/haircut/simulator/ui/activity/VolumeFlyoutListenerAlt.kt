/*
 * Keeps the custom volume bar in step with the system music stream when the flyout reports a
 * volume change. It scales the stream volume to the bar's range, sets the percent text and the
 * volume icon, and reapplies the loudness enhancer. Updates are skipped while isSeeking is set, so
 * a drag in progress wins over system callbacks. The other flyout callbacks do nothing.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity

import android.media.AudioManager
import android.view.Gravity
import android.widget.TextView
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.DpConverter
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.LoudnessEnhancerManager
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.VolumeFlyout
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R

/** Syncs the seek bar with the system music volume; moves the popup only while it is meant to show. */
class VolumeFlyoutListenerAlt(private val activity: SoundsPlayActivity) : VolumeFlyout.Callback {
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
            // For example, if streamMusicProgress is 100, volume 10 of max 15 gives 66.67, and the
            // int value 66 is used everywhere below.
            val streamMusicProgress =
                (streamVolume.toFloat() / streamMaxVolume.toFloat()) * activity.binding.customVolumeBar.streamMusicProgress
            activity.binding.customVolumeBar.setProgressByStreamVolume(streamMusicProgress.toInt())
            val location = IntArray(2)
            activity.binding.customVolumeBar.getLocationOnScreen(location)
            // The left edge of the bar plus 10 dp, minus 25 dp, which is half the 50 dp popup
            // width, lines the popup's centre up with the track start.
            val popupX = location[0] + DpConverter.toPx(10f) - DpConverter.toPx(25f)
            // The thumb offset is the track width (bar width less 20 dp) times progress over
            // maxProgress. With a 220 px track, progress 66 and a maxProgress of 200, it is
            // 220*66/200 = 72 px.
            val progressOffset = (activity.binding.customVolumeBar.width - DpConverter.toPx(20f)) *
                streamMusicProgress.toInt() / activity.binding.customVolumeBar.maxProgress
            val newX = progressOffset + popupX
            val newY = location[1] - DpConverter.toPx(42f)
            // The popup is moved and shown only while popupShowing is set, but the text and icon
            // below update either way.
            if (activity.popupShowing) {
                activity.volumePopup?.update(newX, newY, DpConverter.toPx(50f), DpConverter.toPx(38f))
                activity.volumePopup?.showAtLocation(activity.requireBinding().customVolumeBar, Gravity.NO_GRAVITY, newX, newY)
            }
            activity.mPopView.findViewById<TextView>(R.id.progress_volume)?.text =
                "${(streamMusicProgress.toInt())}%"
            // The icon is unselected only when the scaled progress truncates to 0.
            activity.binding.imgVolume.isSelected = streamMusicProgress.toInt() != 0
            LoudnessEnhancerManager.applyEnhancer()
        }
    }
}
