/*
 * Runs a deferred load on whichever thread executes it, handing the items and the callback to the
 * task's scheduler.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.List;

/**
 * The load that a ScheduledLoadTask defers to the ad layer's worker: its scheduler loads the items
 * for the callback. kind is the role number the caller passes (11).
 */
public final class DeferredTask implements Runnable {
    /**
     * Its scheduler does the actual loading.
     */
    public final ScheduledLoadTask task;
    public final List items;
    /**
     * Only stored; run does the same thing whatever its value.
     */
    public final int kind;
    public final LoadCallback callback;

    public DeferredTask(ScheduledLoadTask task, List items, int kind, LoadCallback callback) {
        this.task = task;
        this.items = items;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Results reach the callback through the scheduler, not through this runnable.
        task.scheduler.load(items, callback);
    }
}
