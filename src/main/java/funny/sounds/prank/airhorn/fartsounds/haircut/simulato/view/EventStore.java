package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** The SQLite store of events: its database, the default payload encoding, and reading a cursor. */
public abstract class EventStore {
    public static final PayloadEncoding DEFAULT_ENCODING = new PayloadEncoding("proto");

    /** Reads a cursor (or another input) into a result. */
    public interface Function {
        Object apply(Object input);
    }

    public abstract SQLiteDatabase getDatabase();

    /** Applies the function to the cursor, and closes the cursor afterwards. */
    public static Object withCursor(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
