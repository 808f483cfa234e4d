package funny.sounds.prank.airhorn.fartsounds.haircut.simulator;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's MediaStore: a provider for the `media` authority that keeps the rows an app inserts
 * (in memory) and finds them by title, as the phone's media provider would.
 */
public final class HostMediaRows extends ContentProvider {
    public static final List<ContentValues> rows = new ArrayList<>();

    public static void install() {
        rows.clear();
        Robolectric.setupContentProvider(HostMediaRows.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        rows.add(row);
        row.put(MediaStore.MediaColumns._ID, (long) rows.size());
        return ContentUris.withAppendedId(uri, rows.size());
    }

    /** Rows whose title equals the one selection argument (the only query the app makes). */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues row : rows) {
            if (args == null || args[0].equals(row.getAsString(MediaStore.MediaColumns.TITLE))) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        int id = (int) ContentUris.parseId(uri);
        return id >= 1 && id <= rows.size() ? rows.get(id - 1).getAsString(MediaStore.MediaColumns.MIME_TYPE) : null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
