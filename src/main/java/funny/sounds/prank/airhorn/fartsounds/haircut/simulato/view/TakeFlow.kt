package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TakeFlow<T>(val flow: Flow<T>): Flow<T> {
    /**
     * Only the first upstream value is passed on before the upstream is aborted.
     */
    val count = 1

    override suspend fun collect(collector: FlowCollector<T>) {
        // The collector aborts the upstream with this owner once enough values were taken
        val owner = Any()
        val consumed = Ref.IntRef()
        try {
            flow.collect(TakeCollector(consumed, count, collector, owner))
        } catch (e: AbortFlowException) {
            // An abort raised by another take stage carries a different owner and must keep
            // propagating.
            if (e.owner !== owner) throw e
        }
    }
}
