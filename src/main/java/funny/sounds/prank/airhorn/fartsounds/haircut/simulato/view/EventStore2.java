/*
 * Storage contract for events grouped under Destination keys, marked WorkerThread so calls belong
 * off the main thread, and Closeable so callers must close it when done.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.io.Closeable;

@WorkerThread
public interface EventStore2 extends Closeable {
    @Nullable
    EventEntry find(Destination destination, TransportEvent event);

    void addEvents(Iterable<StoredEvent> events);

    Iterable<Destination> getAllKeys();

    Iterable<StoredEvent> getEventsByKey(Destination destination);

    /**
     * Gives a long count for one destination, while size gives an int.
     */
    long countFor(Destination destination);

    int size();

    void removeEvents(Iterable<StoredEvent> events);

    boolean containsKey(Destination destination);

    void updateTimestamp(long storeKey, Destination destination);
}
