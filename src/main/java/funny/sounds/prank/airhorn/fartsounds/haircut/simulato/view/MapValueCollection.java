/*
 * Gives a live view of a map's values, so any change here writes through to the map. Reads, size
 * and clear go straight to the map, and iteration wraps the map's entry iterator. Removal first
 * tries AbstractCollection's iterator-based version. If that throws UnsupportedOperationException,
 * it falls back to removing entries from the map by key.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.Objects;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class MapValueCollection<K, V> extends AbstractCollection<V> {
    public final Map<K, V> map;

    public MapValueCollection(final Map<K, V> map) {
        // getClass() on a null map throws NullPointerException, so the view is never built without
        // a map.
        map.getClass();
        this.map = map;
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public boolean contains(@CheckForNull final Object value) {
        return map.containsValue(value);
    }

    @Override
    public boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public Iterator<V> iterator() {
        final Iterator<Map.Entry<K, V>> iterator = map.entrySet().iterator();
        return new MapValueIterator<>(iterator);
    }

    @Override
    public boolean remove(@CheckForNull final Object value) {
        try {
            // AbstractCollection walks iterator() and calls its remove on the first match.
            return super.remove(value);
        } catch (final UnsupportedOperationException e) { // if map does not support remove
            // The fallback removes only the first matching entry, as Collection.remove requires:
            // with {a=1, b=1}, remove(1) leaves one entry.
            for (final Map.Entry<K, V> entry : map.entrySet()) {
                if (Objects.equals(value, entry.getValue())) {
                    map.remove(entry.getKey());
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public boolean removeAll(final Collection<?> c) {
        try {
            c.getClass();
            return super.removeAll(c);
        } catch (final UnsupportedOperationException e) { // if map does not support remove
            // Keys are gathered first because changing the map while iterating entrySet would
            // break the iteration.
            final HashSet<K> toRemove = new HashSet<>();
            for (final Map.Entry<K, V> entry : map.entrySet()) {
                if (c.contains(entry.getValue())) {
                    toRemove.add(entry.getKey());
                }
            }
            // Returns true if at least one key was removed. With {a=1, b=2} and c=[2], only b
            // goes.
            return map.keySet().removeAll(toRemove);
        }
    }

    @Override
    public boolean retainAll(final Collection<?> c) {
        try {
            c.getClass();
            return super.retainAll(c);
        } catch (final UnsupportedOperationException e) { // if map does not support remove
            // Keeps the keys whose value is in c. With {a=1, b=2} and c=[2], only b stays.
            final HashSet<K> toRetain = new HashSet<>();
            for (final Map.Entry<K, V> entry : map.entrySet()) {
                if (c.contains(entry.getValue())) {
                    toRetain.add(entry.getKey());
                }
            }
            return map.keySet().retainAll(toRetain);
        }
    }

    @Override
    public int size() {
        return map.size();
    }
}
