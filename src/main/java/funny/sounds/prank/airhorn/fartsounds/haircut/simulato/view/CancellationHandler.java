/*
 * One-argument handler that, when invoked, hands the stored onClosed callback, element and
 * coroutine context to kotlinx's callUndeliveredElement, then returns Unit. The argument is cast
 * to Throwable, so anything else fails with ClassCastException.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;

public final class CancellationHandler extends Lambda implements Callback1 {
    public final Function1<Object, Unit> $onClosed;

    public final Object $revokeToken;

    public final CoroutineContext $this_invokeOnCloseHandler;

    public CancellationHandler(Function1<Object, Unit> onClosed, Object element, CoroutineContext context) {
        super(1);
        $onClosed = onClosed;
        $revokeToken = element;
        $this_invokeOnCloseHandler = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        OnUndeliveredElementKt.callUndeliveredElement($onClosed, $revokeToken, $this_invokeOnCloseHandler);
        return Unit.INSTANCE;
    }
}
