/*
 * Turns the device's camera flash on as a torch and off again, bound to an activity's lifecycle.
 * create picks a Camera2 torch implementation on Android M and newer and the legacy Camera API one
 * below that, returning null if construction throws. Each subclass switches the hardware under its
 * own lock and calls the base startFlash and stopFlash, which keep an active flag and, for
 * auto-off, schedule a coroutine that calls stopFlash on the main thread after the delay. When the
 * activity stops, onStop calls stopFlash and then stopIfActive.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.utils

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Camera
import android.hardware.camera2.CameraManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

abstract class FlashLamp(private val activity: BaseActivity<*>) : DefaultLifecycleObserver {

    /**
     * Set by startFlash when autoOff is true; cancelled and cleared by stopFlash.
     */
    private var job: Job? = null
    /**
     * True from startFlash until stopFlash; stopIfActive reads it to decide whether to stop.
     */
    private var active: Boolean = false

    init {
        // Observe the activity so the flash is turned off when it stops
        activity.lifecycle.addObserver(this)
    }

    companion object {
        /**
         * Auto-off is on, so the flash stops by itself after 100 ms.
         */
        fun flashBriefly(lamp: FlashLamp) {
            lamp.startFlash(100, true)
        }

        @Suppress("SwallowedException")
        fun create(activity: BaseActivity<*>): FlashLamp? = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                FlashLampM(activity)
            } else {
                FlashLampL(activity)
            }
        } catch (e: Exception) {
            null
        }
    }

    @Suppress("EmptyFunctionBlock", "TooGenericExceptionCaught")
    class FlashLampL(activity: BaseActivity<*>) : FlashLamp(activity) {

        /**
         * Serves only as the monitor for the synchronized blocks below, so calls from different
         * threads run one at a time.
         */
        private val lock = Mutex()

        private var camera: Camera? = null
        private var cameraParameters: Camera.Parameters? = null

        /**
         * The camera is opened on the first call and retried once on failure. If both attempts
         * fail, camera stays null, the null-safe calls do nothing, and super.startFlash still sets
         * active.
         */
        override fun startFlash(onMillis: Long, autoOff: Boolean) = synchronized(lock) {
            if (camera == null) {
                try {
                    camera = Camera.open()
                } catch (e: Exception) {
                    e.printStackTrace()
                    camera?.release()
                    try {
                        camera = Camera.open()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        camera = null
                    }
                }
                // Parameters are cached once and reused to switch the flash mode on and off.
                cameraParameters = camera?.parameters
            }
            // A hardware exception is swallowed here, but it also skips super.startFlash, so no
            // auto-off is scheduled.
            runCatching {
                cameraParameters?.flashMode = Camera.Parameters.FLASH_MODE_TORCH
                camera?.parameters = cameraParameters
                camera?.startPreview()
                super.startFlash(onMillis, autoOff)
            }
            Unit
        }

        override fun stopFlash() = synchronized(lock) {
            runCatching {
                // The base call runs first, so the flag is cleared and the job cancelled even if
                // the hardware calls throw.
                super.stopFlash()
                cameraParameters?.flashMode = Camera.Parameters.FLASH_MODE_OFF
                camera?.parameters = cameraParameters
                camera?.stopPreview()
            }
            Unit
        }

        /**
         * Releases the camera and clears both fields, so the next startFlash opens it again.
         */
        override fun stopIfActive() = synchronized(lock) {
            runCatching {
                super.stopIfActive()
                camera?.setPreviewCallback(null)
                camera?.release()
                camera = null
                cameraParameters = null
            }
            Unit
        }
    }

    @RequiresApi(value = Build.VERSION_CODES.M)
    class FlashLampM(activity: BaseActivity<*>) : FlashLamp(activity) {

        private val lock = Mutex()

        /**
         * Not thread-safe, but it is read only inside lock.withLock.
         */
        private val packageManager: PackageManager by lazy(LazyThreadSafetyMode.NONE) {
            activity.packageManager
        }
        private val cameraManager: CameraManager? by lazy(LazyThreadSafetyMode.NONE) {
            activity.getSystemService(Context.CAMERA_SERVICE) as? CameraManager
        }

        /**
         * runBlocking holds the calling thread until the lock is taken and the torch is set.
         * Auto-off calls stopFlash on the main thread, so that thread waits during the IO hop.
         */
        override fun startFlash(onMillis: Long, autoOff: Boolean) = runBlocking {
            lock.withLock {
                runCatching {
                    // Without a flash feature nothing happens, and active stays false.
                    if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                        cameraManager?.let { cameraManager ->
                            runCatching {
                                val cameraId = withContext(Dispatchers.IO) {
                                    // An empty id list throws here. The inner runCatching absorbs
                                    // it, so super.startFlash still runs.
                                    cameraManager.cameraIdList[0]
                                }
                                cameraManager.setTorchMode(cameraId, true)
                            }
                        }
                        super.startFlash(onMillis, autoOff)
                    }
                }
                Unit
            }
        }

        override fun stopFlash() = runBlocking {
            lock.withLock {
                runCatching {
                    super.stopFlash()
                    cameraManager?.let { cameraManager ->
                        runCatching {
                            val cameraId = withContext(Dispatchers.IO) {
                                cameraManager.cameraIdList[0]
                            }
                            cameraManager.setTorchMode(cameraId, false)
                        }
                    }
                }
                Unit
            }
        }
    }

    /**
     * With autoOff set, the flash turns itself off after onMillis milliseconds. For example,
     * flashBriefly lights it for about 100 ms. With autoOff unset, it stays on until stopFlash.
     */
    @Suppress("MagicNumber")
    open fun startFlash(onMillis: Long, autoOff: Boolean) {
        active = true
        if (autoOff) {
            // The coroutine lives in the activity's lifecycle scope, so destroying the activity
            // cancels any pending auto-off.
            job = activity.lifecycleScope.launch(Dispatchers.Default) {
                // Blink
                delay(onMillis)
                withContext(Dispatchers.Main) {
                    stopFlash()
                }
            }
        }
    }

    @Suppress("MagicNumber")
    open fun stopFlash() {
        active = false
        job?.cancel()
        job = null
    }

    open fun stopIfActive() {
        if (active) {
            stopFlash()
        }
    }

    /**
     * stopFlash clears active first, so the base stopIfActive then does nothing, while the legacy
     * override still releases its camera.
     */
    final override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        stopFlash()
        stopIfActive()
    }

}
