/*
 * Supplies a global coroutine scope. Its context holds no Job, so coroutines launched from it have
 * no parent that can cancel them. With no dispatcher element present, kotlinx.coroutines falls
 * back to Dispatchers.Default.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;

public final class DefaultDispatcherContext implements CoroutineScope {
    /**
     * A singleton scope whose context is always EmptyCoroutineContext.INSTANCE.
     */
    public static final DefaultDispatcherContext INSTANCE = new DefaultDispatcherContext();

    @Override
    public final CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
