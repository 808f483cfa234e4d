package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Records a failure but delegates every context operation to the wrapped context, so lookups
 * behave as if the failure were absent.
 */
public final class FailedContext implements AsyncContext {
    public final Throwable failure;
    public final AsyncContext context;

    public FailedContext(AsyncContext context, Throwable failure) {
        this.failure = failure;
        this.context = context;
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super AsyncContext.Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public final <E extends AsyncContext.Element> E get(AsyncContext.Key<E> key) {
        return context.get(key);
    }

    @Override
    public final AsyncContext minusKey(AsyncContext.Key<?> key) {
        return context.minusKey(key);
    }

    @Override
    public final AsyncContext plus(AsyncContext context) {
        // Adds to the wrapped context, not to this one, so the result no longer carries the
        // failure.
        return this.context.plus(context);
    }
}
