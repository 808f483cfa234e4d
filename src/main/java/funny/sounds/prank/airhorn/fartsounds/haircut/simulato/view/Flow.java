package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Values go to the collector; the continuation lets collect suspend.
 */
public interface Flow<T> {
    Object collect(ValueCollector<? super T> collector, Continuation<? super Unit> continuation);
}
