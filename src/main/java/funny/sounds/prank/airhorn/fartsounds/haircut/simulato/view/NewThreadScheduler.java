/*
 * Scheduler that hands each caller a new NewThreadWorker, all of them built on one shared thread
 * factory named RxNewThreadScheduler.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.concurrent.ThreadFactory;

public final class NewThreadScheduler extends Scheduler {
    public static final RxThreadFactory DEFAULT_FACTORY;

    static {
        // Priority comes from the rx3.newthread-priority system property, default 5, clamped to
        // 1..10; for example, 0 becomes 1 and 15 becomes 10.
        int priority = Math.max(1, Math.min(10, Integer.getInteger("rx3.newthread-priority", 5).intValue()));
        DEFAULT_FACTORY = new RxThreadFactory("RxNewThreadScheduler", priority, false);
    }

    public final ThreadFactory threadFactory;

    public NewThreadScheduler() {
        this.threadFactory = DEFAULT_FACTORY;
    }

    @Override
    public final Scheduler.Worker createWorker() {
        return new NewThreadWorker(this.threadFactory);
    }
}
