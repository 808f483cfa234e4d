/*
 * Wraps a Runnable in one of two ways. The four-argument constructor prepares it for delayed
 * scheduling on an owner's scheduled executor, and the three-argument constructor makes it a
 * coroutine scheduler task with a submission time and task context. run executes the runnable and
 * then always signals the task context, even if the runnable throws.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.scheduling.TaskContext;
import kotlinx.coroutines.scheduling.Task;
import kotlinx.coroutines.DebugStringsKt;

public final class DelayedTask extends Task implements DelegatingFuture.Scheduler {
    public final Runnable task;
    public long delay;
    public TimeUnit unit;
    public SchedulerService owner;

    @Override
    public ScheduledFuture<?> schedule(final DelegatingFuture.Completion executor) {
        // Delay and unit come from the constructor, and the completion is passed through to the
        // runnable that the executor fires.
        return owner.scheduledExecutor.schedule(new ScheduledTaskRunnable(owner, task, 7, executor), delay, unit);
    }

    public DelayedTask(SchedulerService owner, Runnable task, long delay, TimeUnit unit) {
        this.owner = owner;
        this.task = task;
        this.delay = delay;
        this.unit = unit;
    }

    public DelayedTask(Runnable runnable, long scheduledTime, TaskContext taskContext) {
        super(scheduledTime, taskContext);
        this.task = runnable;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } finally {
            taskContext.afterTask();
        }
    }

    @Override
    public final String toString() {
        // Builds text such as Task[MyRunnable@1a2b, 1000, ctx]: the runnable's class name and hex
        // identity, then the submission time and the task context.
        StringBuilder sb = new StringBuilder("Task[");
        sb.append(this.task.getClass().getSimpleName());
        sb.append('@');
        sb.append(DebugStringsKt.getHexAddress(this.task));
        sb.append(", ");
        sb.append(this.submissionTime);
        sb.append(", ");
        sb.append(this.taskContext);
        sb.append(']');
        return sb.toString();
    }
}
