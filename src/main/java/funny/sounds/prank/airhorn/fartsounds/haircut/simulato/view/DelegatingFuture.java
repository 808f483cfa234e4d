/*
 * Declares the two sides of a scheduled task whose future is completed by the task itself.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.concurrent.ScheduledFuture;

/** A scheduled task's future, completed by the task itself. */
public final class DelegatingFuture {
    /** Schedules the task, which reports its end through the completion. */
    public interface Scheduler {
        /**
         * The task must end by calling set or setException on the completion it is given.
         */
        ScheduledFuture<?> schedule(Completion completion);
    }

    /** Receives the end of a scheduled task. */
    public interface Completion {
        /**
         * Whether the result was accepted by the completion.
         */
        boolean set(Object result);

        boolean setException(Throwable error);
    }
}
