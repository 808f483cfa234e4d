/*
 * Groups an executor, a local event store, a work scheduler and a synchronization guard into one
 * object whose final fields are set once in the constructor.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.concurrent.Executor;

public final class WorkerDependencies {

    public final WorkScheduler workScheduler;
    public final LocalEventStore eventStore;
    public final SynchronizationGuard guard;
    public final Executor executor;

    public WorkerDependencies(Executor executor, LocalEventStore eventStore, WorkScheduler workScheduler, SynchronizationGuard guard) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.guard = guard;
    }
}
