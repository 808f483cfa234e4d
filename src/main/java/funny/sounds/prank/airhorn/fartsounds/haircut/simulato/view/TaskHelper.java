/*
 * Wraps a Play services TaskCompletionSource in a holder, and each holder makes its own source and
 * keeps it in a final field.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Holders of task completion sources. */
public final class TaskHelper {
    public static final class TaskCompletionHolder {
        public final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
    }
}
