package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class CancellationHandler extends Lambda implements Callback1 {
    public final Callback1<Object, Unit> $onClosed;

    public final Object $revokeToken;

    public final CoroutineContext2 $this_invokeOnCloseHandler;

    public CancellationHandler(Callback1<Object, Unit> onClosed, Object element, CoroutineContext2 context) {
        super(1);
        $onClosed = onClosed;
        $revokeToken = element;
        $this_invokeOnCloseHandler = context;
    }

    /**
     * The throwable is ignored; onClosed always receives the revoke token and context, then Unit
     * is returned.
     */
    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        UndeliveredElements.callUndeliveredElement($onClosed, $revokeToken, $this_invokeOnCloseHandler);
        return Unit.INSTANCE;
    }
}
