package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class DefaultDispatcherContext implements CoroutineScope {
    /**
     * A singleton scope whose context is always CoroutineContexts.DEFAULT.
     */
    public static final DefaultDispatcherContext INSTANCE = new DefaultDispatcherContext();

    @Override
    public final AsyncContext getCoroutineContext() {
        return CoroutineContexts.DEFAULT;
    }
}
