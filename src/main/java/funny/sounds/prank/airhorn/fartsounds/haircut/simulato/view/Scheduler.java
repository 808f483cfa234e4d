/*
 * Work goes through a Worker. createWorker hands one out, schedule queues a Runnable after a delay
 * and returns a Future for it, and dispose ends that worker.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Hands out Workers that run tasks.
 */
public abstract class Scheduler {
    public abstract Worker createWorker();

    /**
     * Runs scheduled tasks in order until disposed.
     */
    public abstract static class Worker {
        public abstract Future<?> schedule(Runnable run, long delay, TimeUnit unit);

        public abstract void dispose();
    }
}
