package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.concurrent.CancellationException;

public final class TaskCancellationException extends CancellationException {
    /**
     * Transient, so the task is dropped when the exception is serialized.
     */
    public final transient CancellableTask task;

    public TaskCancellationException(String message, CancellableTask task) {
        super(message);
        this.task = task;
    }
}
