package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class StartEmitter implements Flow {

    public final Object command = ShareCommand.START;

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object emit = flowCollector.emit(this.command, continuation);
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }
}
