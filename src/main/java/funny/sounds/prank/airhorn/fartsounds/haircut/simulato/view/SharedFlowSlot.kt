/*
 * Declares the slot contract and a one-value subscriber counter. tryEmit takes the object's lock,
 * overwrites the newest buffer entry instead of appending, and always returns true.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view

import kotlin.coroutines.Continuation

/**
 * A subscriber slot of an AbstractSharedFlow: allocate takes it for flow, free gives it back and
 * returns the continuations to resume.
 */
abstract class SharedFlowSlot<F> {
    abstract fun allocate(flow: F): Boolean
    abstract fun free(flow: F): Array<Continuation<Unit>?>
}

/**
 * The subscriber count of an AbstractSharedFlow, kept as the one value of a ring buffer whose
 * newest entry sits at head + bufferSize - 1.
 */
class SubscriptionCount(initialValue: Int) {
    @JvmField var buffer: Array<Any?>? = arrayOf(initialValue)
    @JvmField var replayIndex = 0L
    @JvmField var bufferSize = 1
    val head: Long get() = replayIndex

    fun tryEmit(value: Int): Boolean {
        // The mask buffer.size - 1 assumes the size is a power of two. With the initial
        // one-element buffer, head 0 and bufferSize 1, the index is (0 + 1 - 1) and 0, which is 0.
        synchronized(this) { buffer!![(head + bufferSize - 1).toInt() and buffer!!.size - 1] = value }
        return true
    }
}
