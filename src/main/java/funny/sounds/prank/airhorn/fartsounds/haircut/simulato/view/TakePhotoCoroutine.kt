/*
 * Starts a photo capture for RecordPageActivity on the IO dispatcher, naming the PNG after the
 * current time in milliseconds.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.RecordPageActivity
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.TakePhotoCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RecordPageActivity.takePhoto() {
    val imageCapture = imageCapture
    val name = "CameraX-taking-${System.currentTimeMillis()}.png"
    // Suspends the caller until TakePhotoCoroutine, given the activity, capture use case and name,
    // finishes.
    withContext(
        Dispatchers.IO,
        TakePhotoCoroutine(this, imageCapture, name, null)
    )
}
