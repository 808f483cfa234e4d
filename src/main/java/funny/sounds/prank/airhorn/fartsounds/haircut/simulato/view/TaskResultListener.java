/*
 * Completion listener that, once the observed task finishes, tries to complete the held
 * TaskCompletionSource with a null result. It does this whether the task succeeded or not.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskResultListener implements OnCompleteListener {
    public final TaskHelper.TaskCompletionHolder completer;

    public TaskResultListener(TaskHelper.TaskCompletionHolder taskCompletionSource) {
        completer = taskCompletionSource;
    }

    @Override
    public final void onComplete(Task it) {
        // trySetResult returns false instead of throwing if the source is already complete.
        completer.taskCompletionSource.trySetResult(null);
    }
}
