/*
 * Suspends a producer coroutine until its channel closes, then runs the given cleanup block.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun SendChannel<*>.awaitClose(block: () -> Unit) {
    // A producer coroutine's Job is its own channel, so any other caller is rejected before it
    // suspends.
    if (coroutineContext[Job] !== this) {
        throw IllegalStateException(
            "awaitClose() can only be invoked from the producer context"
        )
    }

    try {
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose { cont.resume(Unit) }
        }
    } finally {
        // This runs both on a normal close and on cancellation, because cancelling the coroutine
        // leaves the suspension by exception.
        block()
    }
}
