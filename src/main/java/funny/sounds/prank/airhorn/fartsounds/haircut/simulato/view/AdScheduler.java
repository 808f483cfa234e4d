/*
 * One shared scheduler. Delayed tasks go to a main-looper Handler, and background work goes to a
 * single worker thread, so it runs one task at a time in the order submitted.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the ad layer's tasks: delayed ones on the main thread, background work on one worker.
 */
public final class AdScheduler {
    /**
     * Created eagerly when the class loads, so the handler and the worker thread exist before the
     * first call.
     */
    private static final AdScheduler INSTANCE = new AdScheduler();
    /**
     * Bound to the main looper, so scheduled tasks can touch views whichever thread schedules
     * them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single thread, so two execute calls never overlap; a long task holds up every task after
     * it.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public static AdScheduler getInstance() {
        return INSTANCE;
    }

    /**
     * With a delay of 0 the task still waits behind messages already queued on the main thread.
     */
    public void schedule(long delayMillis, Runnable task) {
        handler.postDelayed(task, delayMillis);
    }

    /**
     * Another name for schedule, with the same result.
     */
    public void scheduleDelayed(long delayMillis, Runnable task) {
        schedule(delayMillis, task);
    }

    /**
     * Another name for cancel.
     */
    public void removeCallbacks(Runnable task) {
        cancel(task);
    }

    /**
     * Removes only pending posts of this same Runnable instance; a lambda rebuilt for each call
     * cannot be cancelled, and a task that is already running is not stopped.
     */
    public void cancel(Runnable task) {
        handler.removeCallbacks(task);
    }

    /**
     * Runs off the main thread, so the task must not touch views directly.
     */
    public void execute(Runnable task) {
        worker.execute(task);
    }
}
