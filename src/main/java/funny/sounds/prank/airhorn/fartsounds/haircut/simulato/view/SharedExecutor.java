/*
 * A single enum constant shares one Handler on the main Looper. execute posts the task, so it runs
 * later even when called from the main thread.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Runs tasks on the main thread. */
public enum SharedExecutor implements Executor {
    INSTANCE;

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        HANDLER.post(command);
    }
}
