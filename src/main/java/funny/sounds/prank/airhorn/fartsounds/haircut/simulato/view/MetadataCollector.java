/*
 * Fills a map supplied by the caller as a side effect and always returns null, so the caller reads
 * the results from the map it passed in.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.database.Cursor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Reads event_metadata rows (event_id, name, value) into a map from event id to its entries. */
public final class MetadataCollector implements EventStore.Function {
    private final Map<Long, Set<EventStore.MetadataEntry>> metadata;

    public MetadataCollector(HashMap metadata) {
        this.metadata = metadata;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            Set<EventStore.MetadataEntry> entries = metadata.get(eventId);
            // The set is created on an event id's first row, and later rows for the same id add to
            // it. The set drops repeated entries only as far as MetadataEntry defines equality.
            if (entries == null) {
                entries = new HashSet<>();
                metadata.put(eventId, entries);
            }
            entries.add(new EventStore.MetadataEntry(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }
}
