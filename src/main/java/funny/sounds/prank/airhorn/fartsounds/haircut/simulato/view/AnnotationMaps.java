/*
 * Builds a one-entry raw HashMap keyed by type.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.HashMap;

/** Property maps holding one annotation value under its type. */
public final class AnnotationMaps {
    /**
     * Returns a new mutable map on each call.
     */
    public static HashMap of(Class<?> type, Object value) {
        HashMap map = new HashMap();
        map.put(type, value);
        return map;
    }

    /**
     * Another name for of.
     */
    public static HashMap create(Class<?> type, Object value) {
        return of(type, value);
    }
}
