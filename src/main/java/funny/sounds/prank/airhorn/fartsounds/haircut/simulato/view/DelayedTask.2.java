package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Each schedule call wraps the task and the given completion in a new runnable and hands it to the
 * owner's scheduled executor.
 */
public final class DelayedTask implements DelegatingFuture.Scheduler {
    public final long delay;
    public final Runnable task;
    public final TimeUnit unit;
    public final SchedulerService owner;

    @Override
    public ScheduledFuture<?> schedule(final DelegatingFuture.Completion executor) {
        return owner.scheduledExecutor.schedule(new ScheduledTaskRunnable(owner, task, 7, executor), delay, unit);
    }

    public DelayedTask(SchedulerService owner, Runnable task, long delay, TimeUnit unit) {
        this.owner = owner;
        this.task = task;
        this.delay = delay;
        this.unit = unit;
    }
}
