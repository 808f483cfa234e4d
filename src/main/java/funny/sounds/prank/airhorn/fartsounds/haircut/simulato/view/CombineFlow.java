/*
 * A Flow that combines the latest values of two upstream flows, the second being a StateFlow,
 * through a three-argument transform and hands each result to the collector. collect hands the
 * whole job to the coroutines library's combineInternal, together with an array factory and a
 * CombineTransform that wraps the transform.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.internal.CombineKt;

public final class CombineFlow implements Flow {

    public final Flow first;
    public final Flow second;
    public final Function3 transform;

    public CombineFlow(Flow flow, StateFlow stateFlowSource, Function3 triFunction) {
        this.first = flow;
        this.second = stateFlowSource;
        this.transform = triFunction;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Flow[] flows = {this.first, this.second};
        ArrayFactory arrayFactory = ArrayFactory.INSTANCE;
        CombineTransform combineTransform = new CombineTransform(this.transform, null);
        Object result = CombineKt.combineInternal(flowCollector, flows, arrayFactory, combineTransform, continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If combineInternal suspended, COROUTINE_SUSPENDED is returned so the caller resumes
        // later; any completed result is reported as Unit.
        if (result != coroutineSingletons) {
            result = Unit.INSTANCE;
        }
        if (result == coroutineSingletons) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
