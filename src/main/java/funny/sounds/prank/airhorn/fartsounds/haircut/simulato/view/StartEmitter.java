/*
 * A Flow that emits SharingCommand.START once to each collector and then completes.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class StartEmitter implements Flow {

    public final Object command = SharingCommand.START;

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object emit = flowCollector.emit(this.command, continuation);
        // If emit suspends, COROUTINE_SUSPENDED is passed through so the collector resumes later;
        // otherwise completion is reported as Unit.
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }
}
