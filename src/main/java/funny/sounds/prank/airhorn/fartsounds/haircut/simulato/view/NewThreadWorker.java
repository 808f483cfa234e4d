/*
 * Each worker owns a single-thread scheduled executor, so its tasks run one after another.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * A Worker backed by one thread of its own.
 */
public final class NewThreadWorker extends Scheduler.Worker {
    private final ScheduledExecutorService executor;

    public NewThreadWorker(ThreadFactory threadFactory) {
        this.executor = Executors.newScheduledThreadPool(1, threadFactory);
    }

    @Override
    public final Future<?> schedule(Runnable run, long delay, TimeUnit unit) {
        // A zero or negative delay submits the task at once instead of scheduling it.
        return delay <= 0 ? this.executor.submit(run) : this.executor.schedule(run, delay, unit);
    }

    @Override
    public final void dispose() {
        // shutdownNow interrupts a running task and drops queued ones, so nothing runs after
        // dispose.
        this.executor.shutdownNow();
    }
}
