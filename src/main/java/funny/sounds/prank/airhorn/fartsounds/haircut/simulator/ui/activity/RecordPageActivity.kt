/*
 * Runs a camera screen that binds a CameraX preview, a still-photo capture and a video recorder to
 * this activity's lifecycle, with pinch zoom and a one-stream SoundPool for the prank sound.
 * loadContent reads the sound, wires the buttons and loads the sound file. onSetupComplete then
 * starts the camera at once or after a permission popup, and checkPermissions finishes the
 * activity if the popup closes without the needed grants. startCamera fills imageCapture,
 * videoCapture, camera and cameraControl, which the photo, recording, torch and zoom paths read
 * afterwards.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.ContentValues
import android.media.SoundPool
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.ScaleGestureDetector
import android.view.View
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.core.content.ContextCompat
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.DeleteClickListener
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.DispatchClickListener
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.HighPopupCallback
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.ImageCallback
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.LowMicrophoneClickListener
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.LowPopupCallback
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.LowStorageClickListener
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.RecordStartClickListener
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.ZoomRatioObserver
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.Sounds
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.ActivityRecordPageBinding
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.base.BaseActivity
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.popdialog.RecordPermissionHighPopupWindow
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.popdialog.RecordPermissionLowPopupWindow
import java.io.File

/**
 * The prank camera: a CameraX preview with photo and video use cases bound to this activity. The
 * prank sound ("sound" extra) plays while a video records; photos and videos go to MediaStore.
 */
class RecordPageActivity : BaseActivity<ActivityRecordPageBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
        const val INIT_FLAG = 0
    }

    /**
     * camera stays null until startCamera's listener binds the use cases, so readers such as the
     * pinch handler go through safe calls.
     */
    @JvmField var camera: Camera? = null
    /**
     * cameraControl and imageCapture are set only in startCamera's listener; reading either before
     * the first bind throws UninitializedPropertyAccessException, which is why stopRecording and
     * checkPermissions test isInitialized.
     */
    lateinit var cameraControl: CameraControl
    lateinit var imageCapture: ImageCapture
    @JvmField var videoCapture: VideoCapture<Recorder>? = null
    @JvmField var recording: Recording? = null
    lateinit var timeHandler: Handler

    /** Steps the zoom back to 1x (the zoom-back button). */
    @JvmField val zoomObserver: Lazy<ZoomRunnable> = lazy { ZoomRunnable(this) }
    /**
     * Created in loadContent; onDestroy releases it and then sets it to null.
     */
    @JvmField var soundPool: SoundPool? = null

    /** The stream id of the prank sound while it plays. */
    @JvmField var pendingPosition: Number? = null

    /** Back and front camera; DeleteClickListener steps through them. */
    @JvmField var currentCameraIndex = 0
    /**
     * Indexed by currentCameraIndex: 0 picks the back camera and 1 the front one; any other index
     * throws in startCamera.
     */
    @JvmField val cameraCapabilities: List<CameraSelector> =
        listOf(CameraSelector.DEFAULT_BACK_CAMERA, CameraSelector.DEFAULT_FRONT_CAMERA)

    /** Fades the white flash shown when a photo is taken. */
    @JvmField var alphaAnimator: ObjectAnimator? = null
    /**
     * Stays 0 while no sound is loaded, and playSound treats 0 as nothing to play.
     */
    private var soundId = 0
    private var orientationListener: RecordOrientationListener? = null

    override fun createViewBinding(): ActivityRecordPageBinding = ActivityRecordPageBinding.inflate(layoutInflater)

    override fun getExtraViews(): Array<View> = arrayOf(viewBinding.imgExit, viewBinding.playSoundPool)

    override suspend fun loadContent() {
        @Suppress("DEPRECATION")
        val sounds: Sounds? = intent.getParcelableExtra("sound")
        timeHandler = Handler(Looper.getMainLooper())
        viewBinding.apply {
            sounds?.let { imgSound.setImageResource(it.imageResId) }
            imgRecordStart.setOnClickListener(RecordStartClickListener(this, sounds, this@RecordPageActivity, 0))
            imgShowOrStop.setOnClickListener(LowStorageClickListener(this, this@RecordPageActivity, 1, sounds))
            imgFlash.setOnClickListener(DispatchClickListener(this, this@RecordPageActivity, 0, sounds))
            imgOverturn.setOnClickListener(DeleteClickListener(1, this@RecordPageActivity, sounds))
            conRatio.setOnClickListener(LowMicrophoneClickListener(sounds, this@RecordPageActivity, 0, this))
            // Fades the flash overlay from opaque to clear in 300 ms. The end listener hides it
            // and sets alpha back to 1, so the next photo starts fully white.
            alphaAnimator = ObjectAnimator.ofFloat(takePhotoFeed, View.ALPHA, 1f, 0f).setDuration(300L).apply {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        takePhotoFeed.visibility = View.GONE
                        takePhotoFeed.alpha = 1f
                    }
                })
            }
            val pinch = ScaleGestureDetector(this@RecordPageActivity, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    // Before the camera is bound, or while its zoom state has no value yet, there
                    // is no ratio and the gesture is left unconsumed.
                    val ratio = camera?.cameraInfo?.zoomState?.value?.zoomRatio ?: return false
                    // The pinch scales the current zoom: at 2.0x a scale factor of 1.1 asks for
                    // 2.2x.
                    cameraControl.setZoomRatio(ratio * detector.scaleFactor)
                    return true
                }
            })
            viewFinder.setOnTouchListener { _, event -> pinch.onTouchEvent(event) }
        }
        // With at most one stream, playing the sound again while it still sounds makes SoundPool
        // stop the older stream rather than mix the two.
        soundPool = SoundPool.Builder().setMaxStreams(1).build().also { pool ->
            sounds?.let { runCatching { assets.openFd("raw/" + it.path).use { fd -> soundId = pool.load(fd, 1) } } }
        }
    }

    override suspend fun onSetupComplete() {
        // With every permission already granted, the camera starts at once. Otherwise a popup
        // chosen by API level asks first and gets startCamera as its grant action.
        if (permissionsGranted()) {
            startCamera()
        } else if (Build.VERSION.SDK_INT >= 29) {
            RecordPermissionHighPopupWindow(this) { startCamera() }.apply {
                onDismissListener = HighPopupCallback(this@RecordPageActivity)
            }.showAtCenter()
        } else {
            RecordPermissionLowPopupWindow(this) { startCamera() }.apply {
                onDismissListener = LowPopupCallback(this@RecordPageActivity)
            }.showAtCenter()
        }
    }

    override fun onClickView(view: View) {
        when (view) {
            viewBinding.imgExit -> finish()
            viewBinding.playSoundPool -> playSound()
        }
    }

    /**
     * From API 29 only camera and microphone are checked; below it, the media and storage
     * permissions are required as well.
     */
    private fun permissionsGranted(): Boolean = if (Build.VERSION.SDK_INT >= 29) {
        XXPermissions.isGranted(this, Permission.CAMERA, Permission.RECORD_AUDIO)
    } else {
        XXPermissions.isGranted(this, Permission.CAMERA, Permission.RECORD_AUDIO, Permission.READ_MEDIA_VIDEO,
            Permission.READ_MEDIA_IMAGES, Permission.WRITE_EXTERNAL_STORAGE)
    }

    /** The permission popup closed: start the camera, or leave when a permission is still missing. */
    fun checkPermissions() {
        if (!permissionsGranted()) {
            finish()
        } else if (!::imageCapture.isInitialized) {
            startCamera()
        }
    }

    fun onPopupDismissed() = checkPermissions()

    /** Binds preview, photo and video to this activity on the chosen camera. */
    fun startCamera() {
        val future = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor, so the views, the lifecycle binding and the zoom
        // observer are all touched from the main thread.
        future.addListener({
            val provider = future.get()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(viewBinding.viewFinder.surfaceProvider)
            imageCapture = ImageCapture.Builder().setFlashMode(
                if (viewBinding.imgFlash.isSelected) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF
            ).build()
            val capture = VideoCapture.withOutput(
                Recorder.Builder().setQualitySelector(QualitySelector.from(Quality.HIGHEST)).build()
            )
            videoCapture = capture
            // Unbinding first lets a later call, for example after currentCameraIndex changes,
            // replace the use cases on the old camera instead of adding to them.
            provider.unbindAll()
            val bound = provider.bindToLifecycle(this, cameraCapabilities[currentCameraIndex], preview, imageCapture, capture)
            camera = bound
            cameraControl = bound.cameraControl
            bound.cameraInfo.zoomState.observe(this, ZoomRatioObserver(this))
            // Created and enabled on the first bind only; later rebinds keep the same listener,
            // which onDestroy disables.
            if (orientationListener == null) {
                orientationListener = RecordOrientationListener(this).also { it.enable() }
            }
        }, ContextCompat.getMainExecutor(this))
    }

    fun playSound() {
        if (soundId != 0) {
            // play returns the new stream id, kept in pendingPosition.
            pendingPosition = soundPool?.play(soundId, 1f, 1f, 1, 0, 1f)
        }
    }

    fun stopRecording() {
        recording?.stop()
        recording = null
        // Without a bound camera, cameraControl is still uninitialized and reading it would throw.
        if (::cameraControl.isInitialized) {
            cameraControl.enableTorch(false)
        }
    }

    /** Where a photo named [name] goes in MediaStore. */
    fun photoOutputOptions(name: String): ImageCapture.OutputFileOptions {
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        // RELATIVE_PATH exists only from API 29, so older devices keep MediaStore's default image
        // location.
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "prankFunnySounds")
        }
        return ImageCapture.OutputFileOptions.Builder(contentResolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values).build()
    }

    /** Takes a photo "CameraX-taking-<ms>" (with the white flash when [showFeed]) and hands the result to [callback]. */
    fun getImage(showFeed: Boolean, callback: ImageCallback) {
        if (showFeed) {
            viewBinding.takePhotoFeed.visibility = View.VISIBLE
            alphaAnimator?.start()
        }
        // Needs a bound camera, since imageCapture is lateinit; the save result reaches callback
        // on the main thread.
        imageCapture.takePicture(
            photoOutputOptions("CameraX-taking-${System.currentTimeMillis()}"), ContextCompat.getMainExecutor(this), callback
        )
    }

    override fun onDestroy() {
        // The recording is stopped and the torch turned off before the handler queue and the
        // SoundPool go; timeHandler exists only once loadContent has run.
        stopRecording()
        orientationListener?.disable()
        if (::timeHandler.isInitialized) {
            timeHandler.removeCallbacksAndMessages(null)
        }
        soundPool?.release()
        soundPool = null
        super.onDestroy()
    }
}
