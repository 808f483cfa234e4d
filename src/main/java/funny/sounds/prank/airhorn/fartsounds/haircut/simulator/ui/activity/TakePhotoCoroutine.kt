/*
 * Runs one step of taking a photo as a suspend block, and whether name is null picks the step.
 * Without a name it hands off to the activity's takePhoto. With a name it builds output options
 * for that name and starts the CameraX capture. The block returns as soon as the capture is
 * requested; the result arrives later through ImageCallback.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity

import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.ImageCallback
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.takePhoto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The two blocks of the photo job: built with the activity only, it is the block the shutter
 * launches (it runs takePhoto); built with the capture and a name, it is the block takePhoto runs
 * on the IO dispatcher, which saves the photo under that name through MediaStore.
 */
class TakePhotoCoroutine(
    private val activity: RecordPageActivity,
    private val imageCapture: ImageCapture?,
    private val name: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The activity-only form leaves the capture and the name null, and the null name is what sends
     * invoke down the takePhoto branch.
     */
    constructor(activity: RecordPageActivity, completion: Continuation<*>?) : this(activity, null, null, completion)

    override suspend fun invoke(scope: CoroutineScope) {
        if (name == null) {
            activity.takePhoto()
            return
        }
        val options = activity.photoOutputOptions(name)
        // The capture call is made on the main dispatcher, and its callback runs on the activity's
        // main executor. If imageCapture is null, nothing is captured and the block simply
        // returns.
        withContext(Dispatchers.Main) {
            imageCapture?.takePicture(options, ContextCompat.getMainExecutor(activity), ImageCallback(activity, null))
        }
    }
}
