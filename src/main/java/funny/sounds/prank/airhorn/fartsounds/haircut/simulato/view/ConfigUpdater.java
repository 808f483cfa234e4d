/*
 * Continues a successful fetch task by completing at once with whether a fetched value was passed
 * in.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * After a successful fetch: the fetched values become the ones the app reads.
 */
public final class ConfigUpdater implements SuccessContinuation<Object, Boolean> {
    /**
     * The shared remote-config holder this step belongs to.
     */
    public final ClockProvider provider;
    public final int kind;

    public ConfigUpdater(ClockProvider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Task<Boolean> then(Object fetched) {
        // The returned task is already complete: true for a non-null result, false when the fetch
        // produced null.
        return Tasks.forResult(fetched != null);
    }
}
