package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.coroutines.CoroutineContext;

/**
 * Callback side of a suspended call: supplies its context and receives the result.
 */
public interface Continuation<T> {

    /**
     * Возвращает контекст этого продолжения.
     */
    CoroutineContext getContext();

    /**
     * Возобновляет выполнение, передавая результат.
     */
    void resumeWith(Object result);

}
