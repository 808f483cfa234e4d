/*
 * Calling this suspend function object calls startCamera on the activity given at construction. It
 * ignores the coroutine scope, and it ignores the completion parameter.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.RecordPageActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The block that binds the camera again after the front/back switch. */
class RecordPageLoader(
    private val activity: RecordPageActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.startCamera()
}
