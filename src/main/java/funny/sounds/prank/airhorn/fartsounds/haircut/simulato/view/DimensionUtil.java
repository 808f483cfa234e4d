/*
 * Lazily creates one Handler on the main looper and gives that same instance to every caller, from
 * any thread.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.os.Handler;
import android.os.Looper;

/** The main-thread handler, made once. */
public final class DimensionUtil {
    public static volatile Handler mainHandler;

    public static Handler getMainHandler() {
        ensureInitialized();
        return mainHandler;
    }

    public static void ensureInitialized() {
        // Double-checked locking: this unlocked read keeps later calls lock-free, and volatile
        // makes the fully built Handler visible to other threads.
        if (mainHandler == null) {
            synchronized (DimensionUtil.class) {
                // The check is repeated under the lock so that two threads racing past the first
                // check create only one Handler.
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
    }
}
