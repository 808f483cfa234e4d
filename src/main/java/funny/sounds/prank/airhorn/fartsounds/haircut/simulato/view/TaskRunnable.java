/*
 * Runnable base whose run calls the subclass's doWork and routes any Exception to onError. By
 * default onError fails the optional TaskCompletionSource with that exception, and does nothing
 * when no source was given.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable implements Runnable {

    @Nullable
    private final TaskCompletionSource taskSource;

    public TaskRunnable() {
        this.taskSource = null;
    }

    public TaskRunnable(@Nullable TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    /**
     * Throwables that are not Exceptions are not caught and escape run.
     */
    @Override
    public final void run() {
        try {
            doWork();
        } catch (Exception e) {
            onError(e);
        }
    }

    public abstract void doWork();

    /**
     * trySetException leaves an already completed task unchanged instead of throwing.
     */
    public void onError(Exception exception) {
        TaskCompletionSource taskCompletionSource = this.taskSource;
        if (taskCompletionSource != null) {
            taskCompletionSource.trySetException(exception);
        }
    }

    @Nullable
    public final TaskCompletionSource getTaskSource() {
        return this.taskSource;
    }
}
