package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class CombineFlow implements Flow {

    public final Flow first;
    public final Flow second;
    public final TriFunction transform;

    public CombineFlow(Flow flow, StateFlowSource stateFlowSource, TriFunction triFunction) {
        this.first = flow;
        this.second = stateFlowSource;
        this.transform = triFunction;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Flow[] flows = {this.first, this.second};
        ArrayFactory arrayFactory = ArrayFactory.INSTANCE;
        CombineTransform combineTransform = new CombineTransform(this.transform, null);
        CombineCollector combineCollector = new CombineCollector(null, arrayFactory, combineTransform, flowCollector, flows);
        ScopedCoroutine coroutine = new ScopedCoroutine<>(continuation, continuation.getContext());
        Object result = FlowCombiner.combine(coroutine, coroutine, combineCollector);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result != coroutineSingletons) {
            result = Unit.INSTANCE;
        }
        if (result == coroutineSingletons) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
