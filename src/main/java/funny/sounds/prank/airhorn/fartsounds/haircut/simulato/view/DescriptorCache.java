/*
 * Caches one computed value per serial descriptor in a two-level map. The outer map goes from
 * descriptor to an inner map, and the inner map is keyed by Keys.KEY. getOrPut calls the factory
 * only on a miss and stores what it returns.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DescriptorCache {
    public final ConcurrentHashMap cache = new ConcurrentHashMap(1);

    public static final class Key<T> {
    }

    public final Object get(SerialDescriptor descriptor) {
        Key<Map<String, Integer>> key = Keys.KEY;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Map map = (Map) this.cache.get(descriptor);
        // A descriptor with no inner map, or with no entry under the key, gives null.
        Object value = map != null ? map.get(key) : null;
        if (value == null) {
            return null;
        }
        return value;
    }

    /**
     * The factory result must be non-null and is checked before it is stored. The inner map is
     * created with capacity 1 on the first store for a descriptor.
     */
    public final Object getOrPut(SerialDescriptor descriptor, Function0 factory) {
        Key<Map<String, Integer>> key = Keys.KEY;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Object obj = get(descriptor);
        if (obj != null) {
            return obj;
        }
        Object invoke = factory.invoke();
        Intrinsics.checkNotNull(invoke, "value");
        Map map = (Map) this.cache.get(descriptor);
        if (map == null) {
            map = new ConcurrentHashMap(1);
            this.cache.put(descriptor, map);
        }
        map.put(key, invoke);
        return invoke;
    }
}
