/*
 * Supplies a new single-thread scheduled executor whose thread factory is a NamedThreadFactory
 * given "Firebase Scheduler"; each get call creates a separate executor.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.firebase.components.Lazy;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorFactory implements InstanceProvider {
    @Override
    public final Object get() {
        Lazy<ScheduledExecutorService> lazyScheduler = ExecutorsRegistrar.a;
        return Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("Firebase Scheduler"));
    }
}
