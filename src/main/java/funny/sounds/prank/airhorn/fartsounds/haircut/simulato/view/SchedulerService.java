/*
 * Pairs two executors. scheduledExecutor holds the timing, while delegate is the executor that
 * ScheduledTaskRunnable hands the actual task to. Both are fixed at construction.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** Times tasks on a scheduled executor and runs them on a delegate executor. */
public class SchedulerService {
    public final Executor delegate;
    public final ScheduledExecutorService scheduledExecutor;

    public SchedulerService(Executor delegate, ScheduledExecutorService scheduledExecutor) {
        this.delegate = delegate;
        this.scheduledExecutor = scheduledExecutor;
    }
}
