/*
 * Holds a single static ConcurrentHashMap that any code in the process may read and write
 * concurrently.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.concurrent.ConcurrentHashMap;

public final class RegistryCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
