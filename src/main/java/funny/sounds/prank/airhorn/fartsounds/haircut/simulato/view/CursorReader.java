/*
 * Reads every row's first column as a blob and joins the blobs in cursor order into one byte
 * array.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.database.Cursor;

import java.io.ByteArrayOutputStream;

/** Reads the payload chunks of an event (kind 2): the bytes of every row's first column, joined in row order. */
public final class CursorReader implements EventStore.Function {
    /**
     * Only stored; apply does the same thing whatever its value.
     */
    public final int kind;

    public CursorReader(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        // The input must be a Cursor positioned before its first row, since moveToNext is used to
        // reach each row.
        Cursor cursor = (Cursor) input;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (cursor.moveToNext()) {
            byte[] chunk = cursor.getBlob(0);
            out.write(chunk, 0, chunk.length);
        }
        // Chunks of 3 and 2 bytes give a 5-byte array; a cursor with no rows gives an empty array.
        return out.toByteArray();
    }
}
