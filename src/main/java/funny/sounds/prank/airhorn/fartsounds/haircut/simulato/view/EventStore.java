/*
 * Reads stored events from SQLite for one destination. loadEvents first finds the transport
 * context row that matches the destination. It then queries that context's events with a row limit
 * and hands the cursor to a row reader that fills the result list. withCursor wraps each query so
 * every cursor gets closed, and subclasses only supply the database.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.ArrayList;

/** The SQLite store of events: its database, the default payload encoding, and reading a cursor. */
public abstract class EventStore {
    public static final PayloadEncoding DEFAULT_ENCODING = new PayloadEncoding("proto");

    /** Reads a cursor (or another input) into a result. */
    public interface Function {
        Object apply(Object input);
    }

    /**
     * Subclasses supply the open database; nothing in this class opens or closes it.
     */
    public abstract SQLiteDatabase getDatabase();

    /** Applies the function to the cursor, and closes the cursor afterwards. */
    public static Object withCursor(Cursor cursor, Function function) {
        // The finally block closes the cursor even when the function throws, so callers never
        // close it themselves. The function must be done with the cursor before it returns.
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Work run against the database inside a transaction. */
    public interface Transaction {
        Object apply(Object database);
    }

    /** One metadata pair of a stored event. */
    public static final class MetadataEntry {
        public final String name;
        public final String value;

        public MetadataEntry(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    /** Store limits: batchSize is the most events loaded at once. */
    public static final class Config {
        private final int batchSize;

        public Config(int batchSize) {
            this.batchSize = batchSize;
        }

        public int batchSize() {
            return batchSize;
        }
    }

    /**
     * Each store gets its own config, which caps a load batch at 200 events.
     */
    public final Config config = new Config(200);

    /** Loads up to limit events stored for the destination (none if the destination is unknown). */
    public ArrayList loadEvents(SQLiteDatabase database, Destination destination, int limit) {
        ArrayList events = new ArrayList();
        // In SQL, '= NULL' never matches, so a null extras needs 'is null' and one argument fewer.
        // The argument array below must match the placeholders in number and order.
        String selection = "backend_name = ? and priority = ? and extras " + (destination.extras() == null ? "is null" : "= ?");
        // Priority is matched by the level's ordinal and extras by their Base64 text, so a stored
        // row matches only if it holds those same forms.
        String[] args = destination.extras() == null
                ? new String[]{destination.target(), String.valueOf(destination.level().ordinal())}
                : new String[]{destination.target(), String.valueOf(destination.level().ordinal()), Base64.encodeToString(destination.extras(), Base64.DEFAULT)};
        Cursor contexts = database.query("transport_contexts", new String[]{"_id"}, selection, args, null, null, null);
        // Only the first matching row is used; when no row matches, the result is null.
        Long contextId = (Long) withCursor(contexts, cursor -> ((Cursor) cursor).moveToNext() ? ((Cursor) cursor).getLong(0) : null);
        if (contextId == null) {
            return events;
        }
        // The limit goes in as SQL LIMIT text. The MultiRoleHandler receives the cursor and adds
        // its rows to events.
        withCursor(database.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"},
                "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(limit)), new MultiRoleHandler(this, events, 0, destination));
        return events;
    }
}
