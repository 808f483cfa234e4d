/*
 * Holds one shared typed cache key. The private constructor means only the static key is ever
 * used.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.Map;

/** The DescriptorCache key under which a descriptor's map of element names to indices is kept. */
public final class Keys {
    public static final DescriptorCache.Key<Map<String, Integer>> KEY = new DescriptorCache.Key<>();

    private Keys() {
    }
}
