/*
 * Implements a take stage. Each value goes downstream first, then the shared counter rises. Once
 * the counter reaches count, the stage throws AbortFlowException tagged with owner, so that stage
 * can recognise its own abort.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Thrown by TakeCollector to stop the upstream flow once enough values were taken; owner tells
 * which take stage threw it.
 */
class AbortFlowException(@JvmField val owner: Any) :
    CancellationException("Flow was aborted, no more elements needed") {
    /**
     * Returning this without filling the stack trace keeps this control-flow exception cheap to
     * throw.
     */
    override fun fillInStackTrace(): Throwable = this
}

/**
 * Passes values on to downstream and aborts the upstream after the count-th one.
 */
class TakeCollector<T>(
    private val consumed: Ref.IntRef,
    private val count: Int,
    private val downstream: FlowCollector<T>,
    private val owner: Any,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(value)
        // Example: with count 2, two values are passed on and then the stage throws. A count of 0
        // or less still lets the first value through before throwing.
        if (++consumed.element >= count) throw AbortFlowException(owner)
    }
}
