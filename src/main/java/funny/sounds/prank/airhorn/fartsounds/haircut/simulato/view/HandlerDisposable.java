/*
 * Lets coroutine code cancel a Runnable that was posted to a HandlerDispatcher's Android handler,
 * by turning disposal into a handler removal.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlinx.coroutines.DisposableHandle;

public final class HandlerDisposable implements DisposableHandle {
    public final HandlerDispatcher handler;
    public final Runnable task;

    public HandlerDisposable(HandlerDispatcher dispatcher, Runnable runnable) {
        this.handler = dispatcher;
        this.task = runnable;
    }

    @Override
    public final void dispose() {
        HandlerDispatcher dispatcher = this.handler;
        Runnable runnable = this.task;
        // removeCallbacks drops every pending post of this exact Runnable instance. If it has
        // already run, disposing has no effect.
        dispatcher.handler.removeCallbacks(runnable);
    }
}
