/*
 * Wraps another coroutine context and a failure, passing every context operation (fold, get,
 * minusKey, plus) straight to the wrapped context. The failure rides along as a public field but
 * never changes how the context behaves.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public final class FailedContext implements CoroutineContext {
    /**
     * None of the four overridden operations reads this field, so the failure is visible only to
     * code that reads it directly.
     */
    public final Throwable failure;
    public final CoroutineContext context;

    public FailedContext(CoroutineContext context, Throwable failure) {
        this.failure = failure;
        this.context = context;
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return context.get(key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        // The result comes from the wrapped context, so it does not carry this object's failure
        // field.
        return context.minusKey(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // As with minusKey, the combined context is built by the wrapped context and drops this
        // wrapper's failure.
        return this.context.plus(context);
    }
}
