/*
 * Counts threads with the factory's own AtomicLong value. Names are therefore unique per factory
 * even when threads are made concurrently: the first is prefix-1, the next prefix-2.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Makes daemon threads named prefix-N with the given priority.
 */
public final class RxThreadFactory extends AtomicLong implements ThreadFactory {
    public final String prefix;
    public final int priority;
    public final boolean nonBlocking;

    public RxThreadFactory(String prefix, int priority, boolean nonBlocking) {
        this.prefix = prefix;
        this.priority = priority;
        this.nonBlocking = nonBlocking;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = new Thread(r, this.prefix + '-' + incrementAndGet());
        thread.setPriority(this.priority);
        // Daemon threads do not keep the JVM running once all non-daemon threads have ended.
        thread.setDaemon(true);
        return thread;
    }
}
