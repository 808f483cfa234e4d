/*
 * Completion listener that removes a TaskCompletionSource from its registry's pending set when the
 * observed Task completes. Play services calls onComplete for success, failure and cancellation,
 * so the entry is removed in each case.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskRemover implements OnCompleteListener {
    /**
     * Registry whose lock and pendingSources this listener updates.
     */
    public final PendingTaskRegistry owner;
    public final TaskCompletionSource completionSource;

    public TaskRemover(PendingTaskRegistry registry, TaskCompletionSource taskCompletionSource) {
        this.owner = registry;
        this.completionSource = taskCompletionSource;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        PendingTaskRegistry registry = this.owner;
        TaskCompletionSource taskCompletionSource = this.completionSource;
        // Removes the entry while holding the registry's lock, so the removal is serialized with
        // any other code that updates pendingSources under the same lock.
        synchronized (registry.lock) {
            registry.pendingSources.remove(taskCompletionSource);
        }
    }
}
