/*
 * A process-wide queue of deferred Runnables, drained in order by run().
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Actions queued to run later, in order. */
public final class PendingActions {
    public static final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public static void run() {
        Runnable action;
        // Polling until the queue is empty means actions queued during the drain run in the same
        // call. An action that throws stops the drain and leaves the remaining actions queued.
        while ((action = queue.poll()) != null) {
            action.run();
        }
    }
}
