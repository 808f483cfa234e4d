package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * A context element that builds a result for a context and accepts a receiver.
 */
public interface ResultListener<S> extends AsyncContext.Element {
    S createResult(AsyncContext context);

    void accept(Object receiver);
}
