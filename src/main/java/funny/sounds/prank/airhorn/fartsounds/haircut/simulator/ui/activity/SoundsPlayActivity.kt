/*
 * Plays one bundled sound picked by the "sound" or "favoriteSound" extra and drives the effects
 * around it: a scale pulse on the image, vibration, a torch strobe, a countdown timer and a volume
 * bar that can go past the music stream's maximum. loadContent builds the player, the animated
 * click control, the favourite state and the volume bar. When no sound came in it finishes the
 * activity and leaves sounds uninitialized, which every later lifecycle method checks before
 * touching the ad views. Popups report back through the timer and settings listener methods.
 * pausePlayback, stopTimer and stopSound are the shared ways to halt playback, strobe, vibration
 * and countdown.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.AdError2
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.AdEventListener
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.AdItem
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.AdPlacement
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.AudioVolumeMonitor
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.BannerAdManager
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.DatabaseProvider
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.LoudnessEnhancerManager
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.LowMicrophoneClickListener
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PreferenceStore
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.RecordStartClickListener
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.SoundCatalog
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.Sounds
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.ActivitySoundsPlayBinding
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.AdPlaceholderBannerBinding
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.LayoutBannerAdParentInSoundplayBinding
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.PopupVolumeBinding
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.model.MainModel
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.base.BaseActivity
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.bottomSheet.PermissionBottomSheet
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.bottomSheet.PermissionBottomSheet2
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.popdialog.PlaypageSetPopupWindow
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.popdialog.SetTimerPopupWindow
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.utils.FlashLamp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The sound screen: plays one bundled sound by press or hold, with loop, countdown timer, volume
 * up to 200% (above 100% through a LoudnessEnhancer), torch strobe and vibration while playing,
 * the favourite toggle, the ringtone sheets and the record button.
 */
class SoundsPlayActivity : BaseActivity<ActivitySoundsPlayBinding>(),
    SetTimerPopupWindow.OnTimerSetListener, PlaypageSetPopupWindow.PlaypageSetListener {

    companion object {
        const val INIT_FLAG = 0
        const val REQUEST_ID = 0
        const val DEFAULT_INDEX = 0

        /** The seconds of a timer label: "Off" 0, "45s" 45, "2m" 120. */
        fun timerString(label: String): Int = when {
            // A label whose number doesn't parse, such as "1.5m", gives 0 like "Off", so
            // onTimerSelected treats it as turning the timer off.
            label.endsWith("s") -> label.dropLast(1).toIntOrNull() ?: 0
            label.endsWith("m") -> (label.dropLast(1).toIntOrNull() ?: 0) * 60
            else -> 0
        }
    }

    lateinit var sounds: Sounds
    lateinit var mainModel: MainModel
    lateinit var audioManager: AudioManager
    lateinit var mPopView: View
    var mediaPlayer: MediaPlayer? = null
    /**
     * Set from imgLoop's state and copied to the player in onClickView; pausePlayback clears it.
     */
    var isLooping = false
    /**
     * Tells stopSound that a countdown is running; stopTimer clears it together with
     * elapsedSeconds.
     */
    var countdownActive = false
    var elapsedSeconds = 0
    var flashJob: Job? = null
    var flashLamp: FlashLamp? = null
    var animator: Animator? = null
    var timerPopup: SetTimerPopupWindow? = null
    var volumePopup: PopupWindow? = null
    var isSeeking = false
    var popupShowing = false
    var volumeUnder100Logged = false
    var volumeOver100Logged = false
    private var volumeMonitor: AudioVolumeMonitor? = null

    /**
     * 0 while there is no player, which is then also the session setupVolume hands to the
     * enhancer.
     */
    val audioSessionId: Int get() = mediaPlayer?.audioSessionId ?: 0
    /**
     * Built on first use on the main looper, so countdown messages are handled on the UI thread.
     */
    val timerHandler: Handler by lazy { TimerHandler(this, Looper.getMainLooper()) }
    val vibrator: Vibrator? by lazy(VibratorLambda(this))
    val adPlaceholderBinding by lazy { AdPlaceholderBindingLambda(this).invoke() as AdPlaceholderBannerBinding }
    val bannerAdBinding by lazy { BannerAdBindingLambda(this).invoke() as LayoutBannerAdParentInSoundplayBinding }

    fun requireBinding(): ActivitySoundsPlayBinding = viewBinding

    override fun createViewBinding(): ActivitySoundsPlayBinding = ActivitySoundsPlayBinding.inflate(layoutInflater)

    override fun getExtraViews(): Array<View> = with(viewBinding) {
        arrayOf(imgBack, imgLoop, conSetTimer, conSet, btRecord)
    }

    override suspend fun loadContent() {
        // The "sound" extra wins; "favoriteSound" is read only when it is absent.
        val sound = intent.getParcelableExtra<Sounds>("sound") ?: intent.getParcelableExtra("favoriteSound")
        if (sound == null) {
            finish()
            return
        }
        sounds = sound
        mainModel = MainModel(this)
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        flashLamp = FlashLamp.create(this)
        binding.tvSoundname.text = getString(sound.nameResId)
        binding.imgSound.setImageResource(sound.imageResId)
        // A 400 ms pulse of the image from normal size to 110% and back.
        animator = ObjectAnimator.ofPropertyValuesHolder(
            binding.imgSound,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f)
        ).setDuration(400L)
        mediaPlayer = SoundCatalog.prepareMediaPlayer(this, sound.path)

        binding.lavClick.setAnimation(R.raw.sound_click)
        binding.lavFinger.setAnimation(R.raw.sound_finger)
        binding.lavFinger.repeatCount = ValueAnimator.INFINITE
        // The first-use hint stays until the first play clears it.
        if (!PreferenceStore.tutorialPref.getValue()) {
            binding.tvTutorials.setTextContent(getString(R.string.sound_tutorial))
            binding.lavFinger.visibility = View.VISIBLE
            binding.lavFinger.playAnimation()
        } else {
            binding.lavFinger.visibility = View.INVISIBLE
        }
        binding.lavClick.addAnimatorListener(AnimationListener(this))
        binding.lavClick.setOnTouchListener(LavClickTouchListener(this, Ref.BooleanRef()))

        SoundCatalog.setTimeText(binding.tvTimer, PreferenceStore.getTimer().getValue() as Int)
        binding.conCountdown.visibility = View.GONE

        // All favourite rows are read off the main thread and matched on favoriteId; the result
        // comes back to the main thread to set the collect state.
        val favourite = withContext(Dispatchers.IO) {
            DatabaseProvider.getDao(this@SoundsPlayActivity).getAll().any { it.favoriteId == sound.id }
        }
        CollectSelectedLambda(this).invoke(favourite)
        binding.imgCollect.setOnClickListener(RecordStartClickListener(this, sound, sound, 1))

        val sheet2 = Ref.ObjectRef<PermissionBottomSheet2>().apply { element = PermissionBottomSheet2(this@SoundsPlayActivity, sound) }
        val sheet = Ref.ObjectRef<PermissionBottomSheet>().apply { element = PermissionBottomSheet(this@SoundsPlayActivity, sound) }
        binding.btSetRing.setOnClickListener(LowMicrophoneClickListener(this, sheet2, 1, sheet))

        setupVolumeBar()
    }

    /** The bar follows the music stream; a saved boost shows above 100% when the stream is full. */
    private fun setupVolumeBar() {
        val bar = binding.customVolumeBar
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Multiplying before dividing keeps the integer result close. If the bar's stream-music
        // progress is 100 and max is 15, a stream volume of 7 gives 700 / 15 = 46.
        val streamProgress = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * bar.getStreamMusicProgress() / max
        val boost = PreferenceStore.volumeBoostPref.getValue()
        // The saved boost is added only when the stream is at its maximum: with full progress 100
        // and a boost of 30 the bar shows 130; below full the boost is ignored.
        bar.setProgress(if (streamProgress >= bar.getStreamMusicProgress() && boost > 0) streamProgress + boost else streamProgress)
        binding.imgVolume.isSelected = bar.getProgress() != 0
        mPopView = PopupVolumeBinding.inflate(layoutInflater).root
        volumePopup = PopupWindow(mPopView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        bar.setOnProgressChangeListener(VolumeSeekListener(this, Handler(Looper.getMainLooper()), VolumeRangeRunnable(this)))
        val flyout = VolumeFlyoutListenerAlt(this)
        // Only music-volume changes are acted on; every other callback is left empty.
        volumeMonitor = AudioVolumeMonitor(this).apply {
            register(object : AudioVolumeMonitor.VolumeListener {
                override fun onMusicVolumeChanged() = flyout.onVolumeChanged()
                override fun onRingerVibrate() {}
                override fun onRingerSilent() {}
                override fun onRingerNormal() {}
                override fun onRingVolumeChanged() {}
                override fun onVoiceCallVolumeChanged() {}
                override fun onAlarmVolumeChanged() {}
            })
        }
    }

    override suspend fun onSetupComplete() {
        if (!::sounds.isInitialized) return
        // The placeholder shows while the banner loads.
        adPlaceholderBinding.root.visibility = View.VISIBLE
        BannerAdManager.getInstance().loadBanner(this, bannerAdBinding.layoutAdBannerContainer, AdPlacement.SOUND_BANNER,
            object : AdEventListener {
                override fun onAdLoaded(ad: AdItem?) {
                    adPlaceholderBinding.root.visibility = View.GONE
                    // On success the click cover stays 500 ms more before it goes; on failure it
                    // goes on the next frame.
                    bannerAdBinding.layoutClickAdCover.postDelayed({ hideClickAdCover() }, 500L)
                }

                override fun onAdFailedToLoad(error: AdError2?) {
                    bannerAdBinding.layoutClickAdCover.post { hideClickAdCover() }
                }
            })
    }

    private fun hideClickAdCover() {
        bannerAdBinding.layoutClickAdCover.visibility = View.GONE
    }

    override fun onClickView(view: View) {
        super.onClickView(view)
        val b = binding
        when (view) {
            b.imgBack -> finish()
            b.imgLoop -> {
                // The icon, the flag and the player's looping change together, so a sound already
                // playing picks up the change.
                b.imgLoop.isSelected = !b.imgLoop.isSelected
                isLooping = b.imgLoop.isSelected
                mediaPlayer?.isLooping = isLooping
            }
            // The timer popup is made once and kept, so its selected entry survives reopening and
            // resetTimerToOff can reach its adapter.
            b.conSetTimer -> (timerPopup ?: SetTimerPopupWindow(this, this).also { timerPopup = it }).showAtCenter()
            b.conSet -> PlaypageSetPopupWindow(this, this).showAtCenter()
            b.btRecord -> {
                // The sound stops before the camera screen opens, and that screen gets the same
                // Sounds under "sound".
                stopSound()
                startActivity(Intent(this, RecordPageActivity::class.java).putExtra("sound", sounds))
            }
        }
    }

    /** A pick of "Off" clears the countdown; any other pick stops the sound and counts down from it. */
    override fun onTimerSelected(time: String) {
        // Any running countdown is cleared first, so two never overlap.
        stopTimer()
        binding.tvTimer.text = time
        if (timerString(time) == 0) {
            TimerResetLambda(this).invoke()
        } else {
            pausePlayback()
            // Message 0 hands the countdown to timerHandler.
            timerHandler.sendEmptyMessage(0)
        }
    }

    override fun onVibrationChanged(isOn: Boolean) {
        // Turning vibration on while the sound plays starts it at once; turning it off cancels any
        // vibration in progress.
        if (!isOn) vibrator?.cancel() else if (mediaPlayer?.isPlaying == true) playLottieSequence()
    }

    override fun onFlashChanged(isOn: Boolean) {
        // The old strobe job and the lamp stop first, so at most one strobe runs. The new one runs
        // on Dispatchers.Default, off the main thread.
        flashJob?.cancel()
        stopFlash()
        if (isOn && mediaPlayer?.isPlaying == true) {
            flashJob = lifecycleScope.launch(Dispatchers.Default) { openOrCloseFlash(this@SoundsPlayActivity) }
        }
    }

    /** Vibrates for the length of the sound when the vibration setting is on; safe off the main thread. */
    fun playLottieSequence() {
        if (PreferenceStore.vibration.value.getValue()) {
            // The vibration lasts the sound's duration clamped to 100–5000 ms: a 12000 ms sound
            // vibrates 5000 ms, and no player (0) or an unknown duration (-1) gives 100.
            val millis = (mediaPlayer?.duration ?: 0).coerceIn(100, 5000).toLong()
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator?.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                @Suppress("DEPRECATION")
                vibrator?.vibrate(millis)
            }
        }
    }

    /** Stops the finger hint once it is hidden. */
    fun setupLottie() {
        if (binding.lavFinger.visibility != View.VISIBLE) binding.lavFinger.cancelAnimation()
    }

    /** Reapplies a boost above 100% to the player's session. */
    fun setupVolume() {
        // Only a bar above 100 turns the enhancer on; at 100 or below nothing is applied here.
        if (binding.customVolumeBar.getProgress() > 100) {
            LoudnessEnhancerManager.enable(audioSessionId)
            LoudnessEnhancerManager.applyEnhancer()
        }
    }

    fun stopFlash() {
        flashLamp?.stopFlash()
    }

    fun stopTimer() {
        // Passing null removes every pending message and callback, so no countdown tick fires
        // after this.
        timerHandler.removeCallbacksAndMessages(null)
        countdownActive = false
        elapsedSeconds = 0
        binding.conCountdown.visibility = View.GONE
    }

    fun clearTimerView() {
        binding.tvTimer.text = getString(R.string.Off)
        binding.conCountdown.visibility = View.GONE
    }

    /** The timer back at "Off": the popup's first entry, the saved value and the label. */
    fun resetTimerToOff() {
        timerPopup?.adapter?.setSelectedItem(0)
        PreferenceStore.getInstance().setTimer(0)
        clearTimerView()
    }

    fun showCountdown(seconds: Int) {
        binding.conCountdown.visibility = View.VISIBLE
        // Splits the seconds into two-digit minutes and seconds: 125 shows 02 and 05.
        binding.tvMinutes.text = String.format("%02d", seconds / 60)
        binding.tvSeconds.text = String.format("%02d", seconds % 60)
    }

    /** Stops the animation, the sound (rewound), the strobe and the vibration. */
    fun pausePlayback() {
        isLooping = false
        binding.lavClick.cancelAnimation()
        animator?.end()
        flashJob?.cancel()
        stopFlash()
        vibrator?.cancel()
        mediaPlayer?.let {
            // pause runs only while playing, but seekTo(0) always runs, so the next start is from
            // the beginning.
            if (it.isPlaying) it.pause()
            it.seekTo(0)
        }
    }

    fun stopSound() {
        // A countdown cut short (leaving the screen) ends at "Off" as a fired one does, so the
        // label says what a tap does. Checked first: the pause below cancels the click
        // animation, whose listener stops the timer.
        if (countdownActive) resetTimerToOff()
        pausePlayback()
        stopTimer()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        popupShowing = hasFocus
    }

    override fun onResume() {
        super.onResume()
        if (::sounds.isInitialized) BannerAdManager.getInstance().resume(bannerAdBinding.layoutAdBannerContainer)
    }

    override fun onPause() {
        super.onPause()
        if (::sounds.isInitialized) {
            // Leaving the screen stops sound, strobe, vibration and countdown, and closes the
            // volume popup.
            stopSound()
            volumePopup?.dismiss()
            BannerAdManager.getInstance().pause(bannerAdBinding.layoutAdBannerContainer)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws on a receiver that is not registered, so the monitor's
        // registered flag is checked first.
        volumeMonitor?.let { if (it.registered) unregisterReceiver(it.receiver) }
        if (::sounds.isInitialized) BannerAdManager.getInstance().destroy(bannerAdBinding.layoutAdBannerContainer)
        LoudnessEnhancerManager.disable()
        // The enhancer on the player's session is disabled before the player is released. Setting
        // the player to null makes later safe calls do nothing.
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
