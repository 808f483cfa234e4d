/*
 * Coroutine dispatcher base that counts nested uses in one long and keeps a lazily created queue
 * of unconfined tasks. Outermost uses add 2^32 and inner uses add 1, so the high 32 bits count
 * outermost entries and the low bits count inner ones. processNextEvent runs at most one queued
 * task and returns 0, or returns Long.MAX_VALUE when nothing ran.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlinx.coroutines.internal.LimitedDispatcherKt;
import kotlinx.coroutines.DispatchedTask;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.collections.ArrayDeque;

public abstract class EventLoop extends CoroutineDispatcher {
    public static final int DEFAULT_FLAGS = 0;
    public long useCount;
    public boolean shutdownRequested;
    public ArrayDeque<DispatchedTask<?>> unconfinedQueue;

    /**
     * Example: one outermost and two inner uses give 4294967298, and releasing all three reaches
     * 0. At zero or below, shutdown runs only if the request flag has been set.
     */
    public final void decrementUseCount(boolean outerMost) {
        long delta = outerMost ? 4294967296L : 1;
        this.useCount -= delta;
        if (this.useCount > 0) {
            return;
        }

        if (shutdownRequested) {
            shutdown();
        }
    }

    /**
     * The queue is created on first enqueue; tasks are taken from the front, so they run in order.
     */
    public final void enqueue(DispatchedTask<?> task) {
        ArrayDeque<DispatchedTask<?>> queue = this.unconfinedQueue;
        if (queue == null) {
            queue = new ArrayDeque<>();
            this.unconfinedQueue = queue;
        }
        queue.addLast(task);
    }

    public final void incrementUseCount(boolean outerMost) {
        this.useCount += outerMost ? 4294967296L : 1;
        if (!outerMost) {
            this.shutdownRequested = true;
        }
    }

    public final boolean isUnconfinedLoopActive() {
        // True while at least one outermost use is counted, whatever the inner count.
        return useCount >= 4_294_967_296L; // 1L << 32
    }

    public long processNextEvent() {
        if (!processUnconfinedEvent()) {
            return Long.MAX_VALUE;
        } else {
            return 0;
        }
    }

    public final boolean processUnconfinedEvent() {
        DispatchedTask<?> task;
        ArrayDeque<DispatchedTask<?>> queue = unconfinedQueue;
        if (queue == null) {
            return false;
        }
        if (queue.isEmpty()) {
            task = null;
        } else {
            task = queue.removeFirst();
        }
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }

    public void shutdown() {}

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism) {
        // The argument is validated, but this dispatcher is returned unchanged, so no limit is
        // applied.
        LimitedDispatcherKt.checkParallelism(parallelism);
        return this;
    }
}
