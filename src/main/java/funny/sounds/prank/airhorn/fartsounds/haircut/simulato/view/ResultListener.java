/*
 * Coroutine context element that creates an S from a context and accepts an object.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.coroutines.CoroutineContext;

public interface ResultListener<S> extends CoroutineContext.Element {
    S createResult(CoroutineContext context);

    void accept(Object receiver);
}
