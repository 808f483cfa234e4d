/*
 * Holds one class's cached results in a single concurrent map whose key is the list of type
 * arguments.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.concurrent.ConcurrentHashMap;

/** ComputingCache's results for one class, keyed by the list of type arguments. */
public final class ClassCacheEntry {
    /**
     * ConcurrentHashMap lets threads read and add entries without a shared lock, and it rejects
     * null keys and null values.
     */
    public final ConcurrentHashMap entries = new ConcurrentHashMap();
}
