/*
 * Flow collector that writes the single emitted value into a shared ObjectRef, which the caller
 * must preset to NullSurrogateKt.NULL. The first emit fills the ref; a second emit finds it filled
 * and throws IllegalArgumentException, so a flow emitting null is still told apart from an empty
 * flow.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class SingleValueCollector<T> implements FlowCollector {
    public final Ref.ObjectRef<Object> result;

    public SingleValueCollector(Ref.ObjectRef<Object> ref$ObjectRef) {
        result = ref$ObjectRef;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Ref.ObjectRef<Object> bottomSheetHolder = this.result;
        if (bottomSheetHolder.element != NullSurrogateKt.NULL) {
            throw new IllegalArgumentException("Flow has more than one element".toString());
        }
        bottomSheetHolder.element = value;
        return Unit.INSTANCE;
    }
}
