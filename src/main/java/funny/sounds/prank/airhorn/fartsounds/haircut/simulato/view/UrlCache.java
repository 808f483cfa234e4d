/*
 * Keeps two string maps of config values plus static helpers that read a value, log its use or
 * warn that it is missing. The two patterns classify text as true or false.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.util.Log;

import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * The remote config values: the fetched ones (primary) and the app's defaults (fallback). A value
 * is read from the primary ones first; a boolean is text matching TRUE_PATTERN or FALSE_PATTERN.
 */
public final class UrlCache {
    /**
     * Matching ignores case and must cover the whole text: "Yes" matches, while "yes please"
     * matches neither pattern.
     */
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final HashMap<String, String> primaryCache = new HashMap<>();
    public final HashMap<String, String> fallbackCache = new HashMap<>();

    public static String getString(HashMap<String, String> cache, String key) {
        // Locks on the map itself, which only orders this read against writers that lock on the
        // same map.
        synchronized (cache) {
            return cache.get(key);
        }
    }

    public static HashMap<String, String> getContainer(HashMap<String, String> cache) {
        // Returns the same map, not a copy.
        return cache;
    }

    /** Logs that a fetched value was used. */
    public void notifyListeners(HashMap<String, String> container, String key) {
        Log.d("RemoteConfig", "activated value used: " + key);
    }

    public static void logMissingValue(String key, String type) {
        Log.w("RemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }
}
