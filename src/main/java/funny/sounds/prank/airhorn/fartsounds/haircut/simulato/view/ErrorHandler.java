/*
 * Task continuation that maps any finished task to the fixed result 403, no matter what the task
 * returned or threw.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Ends a fallback delivery: whatever the bind task's outcome, the result is 403, the code for "the
 * service could not be started, the intent went by binding". kind is the role number the callers
 * pass; the only one used is 10.
 */
public final class ErrorHandler implements Continuation<Object, Integer> {
    public static final int FALLBACK_TO_BIND = 403;
    public final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Integer then(Task<Object> task) {
        // The task is never read, so a failed or cancelled task does not throw here. kind plays no
        // part in the result.
        return FALLBACK_TO_BIND;
    }
}
