/*
 * Wraps a reusable byte array with a read position and a limit, and grows the array only when a
 * larger size is needed.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.Arrays;

/**
 * A byte array with a read position and a limit marking how much of it holds valid data.
 */
public final class ByteArrayReader {
    public byte[] data;
    public int position;
    public int limit;

    /** An empty array of the given length, all of it valid data. */
    public ByteArrayReader(int limit) {
        this(new byte[limit], limit);
    }

    public ByteArrayReader(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    /**
     * Empties the reader down to limit bytes of valid data, growing the array if it is smaller.
     */
    public void reset(int limit) {
        if (data.length < limit) {
            // The new array replaces the old one without copying, so the old content is lost. A
            // large enough array keeps its bytes as they are.
            data = new byte[limit];
        }
        this.limit = limit;
        this.position = 0;
    }

    /**
     * Grows the array to at least capacity bytes, keeping its content.
     */
    public void ensureCapacity(int capacity) {
        // Unlike reset, this keeps the content; position and limit stay unchanged.
        if (capacity > data.length) {
            data = Arrays.copyOf(data, capacity);
        }
    }

    public void setLimit(int limit) {
        // Valid limits run from 0 to the array length inclusive; a 16-byte array allows 0 to 16.
        // position is not checked against the new limit.
        if (limit < 0 || limit > data.length) {
            throw new IllegalArgumentException("limit " + limit + " outside 0.." + data.length);
        }
        this.limit = limit;
    }
}
