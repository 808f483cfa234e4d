/*
 * Only keeps the given handler in a public final field; it defines no posting method of its own.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.os.Handler;

/**
 * A dispatcher that runs its tasks by posting them to handler.
 */
public class HandlerDispatcher {
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }
}
