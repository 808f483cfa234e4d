/*
 * Keeps one process-wide remote-config holder, created on first use from the application context.
 * getTime reads a value from the primary cache, then from the fallback cache, and parses it as a
 * long.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.b;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The app's remote config: its values, its fetch handler, and the executor of the steps after a
 * fetch. getTime reads a value in milliseconds (0 when none is set).
 */
public final class ClockProvider {
    /**
     * Created lazily by getInstance and then kept for the life of the process.
     */
    private static ClockProvider instance;

    public final UrlCache urlCache = new UrlCache();
    public final b fetchHandler;
    /**
     * One thread, so the steps submitted after a fetch run one at a time in the order they were
     * submitted.
     */
    public final Executor executor = Executors.newSingleThreadExecutor();

    private ClockProvider(Context context) {
        fetchHandler = new b(context);
    }

    /**
     * Synchronized, so threads calling it at the same moment still get the same instance;
     * BaseApplication.instance must already be set by the first call.
     */
    public static synchronized ClockProvider getInstance() {
        if (instance == null) instance = new ClockProvider(BaseApplication.instance);
        return instance;
    }

    public long getTime(String key) {
        String value = UrlCache.getString(urlCache.primaryCache, key);
        // The fallback cache is consulted only when the primary cache has no value for the key.
        if (value == null) value = UrlCache.getString(urlCache.fallbackCache, key);
        try {
            // Surrounding spaces are trimmed before parsing, so " 1500 " gives 1500; a missing key
            // gives 0.
            return value == null ? 0L : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            // A value that is present but not a number, such as "abc", is logged for this key and
            // read as 0.
            UrlCache.logMissingValue(key, "Long");
            return 0L;
        }
    }
}
