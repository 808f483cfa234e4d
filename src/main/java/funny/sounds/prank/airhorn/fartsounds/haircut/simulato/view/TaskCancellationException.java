/*
 * Cancellation exception that carries the coroutine Job it concerns; the job field is transient,
 * so serialization drops it.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;

public final class TaskCancellationException extends CancellationException {
    public final transient Job task;

    public TaskCancellationException(String message, Job task) {
        super(message);
        this.task = task;
    }
}
