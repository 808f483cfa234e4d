/*
 * Turns an entry iterator into a value iterator by unwrapping each entry. Every call goes straight
 * to the entry iterator, so removal support and concurrent-modification behaviour are whatever the
 * underlying map's entry iterator provides.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.Iterator;
import java.util.Map;

/**
 * Walks the values of map entries; remove removes the current entry.
 */
public final class MapValueIterator<K, V> implements Iterator<V> {
    private final Iterator<Map.Entry<K, V>> entries;

    public MapValueIterator(Iterator<Map.Entry<K, V>> entries) {
        this.entries = entries;
    }

    @Override
    public final boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override
    public final V next() {
        return this.entries.next().getValue();
    }

    @Override
    public final void remove() {
        this.entries.remove();
    }
}
