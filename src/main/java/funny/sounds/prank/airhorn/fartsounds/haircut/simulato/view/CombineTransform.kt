package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * CombineFlow's step (kotlinx combine's lambda): emits the transform of the latest value of each
 * of the two flows. The continuation argument is unused.
 */
class CombineTransform(
    private val transform: suspend (Any?, Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    /**
     * Called with the latest value of each combined flow; values[0] and values[1] are the first
     * and second flow, so at least two flows must be combined.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        // Each combination emits exactly one transformed value, and emit suspends until the
        // collector has taken it.
        collector.emit(transform(values[0], values[1]))
    }
}
