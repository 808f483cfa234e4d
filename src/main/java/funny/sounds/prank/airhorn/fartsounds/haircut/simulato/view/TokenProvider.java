/*
 * Supplies a string token asynchronously as a Play services Task, which later completes with the
 * token or fails.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.gms.tasks.Task;

public interface TokenProvider {
    Task<String> getToken();
}
