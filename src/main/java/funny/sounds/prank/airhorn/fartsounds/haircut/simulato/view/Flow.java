/*
 * Declares a flow that delivers values to a FlowCollector through a suspending collect with an
 * explicit Continuation.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface Flow<T> {
    Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation);
}
