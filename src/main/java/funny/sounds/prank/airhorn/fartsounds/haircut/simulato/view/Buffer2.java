/*
 * Implements a byte sink over a circular, doubly linked list of segments. Writes append at the
 * tail, skips consume from the head, and size tracks the readable bytes across all segments.
 * Moving data from another buffer copies in chunks, one segment at a time, and unlinks each source
 * segment as it empties. flush and close do nothing, since every byte already lives in memory.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.io.EOFException;
import okio.Timeout;

/**
 * Bytes held in a ring of 8192-byte segments: head is the first, head.prev the last.
 */
public final class Buffer2 implements Sink {
    public Segment head;
    public long size;

    /**
     * Returns the tail segment when it has room for minimumCapacity more bytes, else a new tail.
     */
    public final Segment writableSegment(int minimumCapacity) {
        if (this.head == null) {
            Segment segment = new Segment();
            // A lone segment links to itself, so head.prev is the tail from the very first write.
            segment.next = segment;
            segment.prev = segment;
            this.head = segment;
            return segment;
        }
        Segment tail = this.head.prev;
        // A new tail is pushed when the request would run past 8192 or when the tail is not owned
        // by this buffer. For example, a tail with end 8190 and 4 bytes wanted gives 8194, which
        // is more than 8192.
        if (tail.end + minimumCapacity > 8192 || !tail.owner) {
            Segment segment = new Segment();
            tail.push(segment);
            return segment;
        }
        return tail;
    }

    public final Buffer2 writeByte(int b) {
        Segment tail = writableSegment(1);
        tail.data[tail.end++] = (byte) b;
        this.size++;
        return this;
    }

    public final Buffer2 writeShort(int s) {
        // Writes big-endian, with the high byte first: 0x1234 writes 0x12, then 0x34. The cast in
        // writeByte keeps only the low 8 bits of each value.
        writeByte(s >>> 8);
        return writeByte(s);
    }

    public final Buffer2 writeInt(int i) {
        writeShort(i >>> 16);
        return writeShort(i);
    }

    public final void skip(long byteCount) throws EOFException {
        while (byteCount > 0) {
            Segment segment = this.head;
            if (segment == null) {
                // Skipping more than size consumes every byte that was there and then throws.
                throw new EOFException();
            }
            int count = (int) Math.min(byteCount, segment.end - segment.start);
            this.size -= count;
            byteCount -= count;
            segment.start += count;
            if (segment.start == segment.end) {
                // An emptied head segment is unlinked, and head moves to what pop returns.
                this.head = segment.pop();
            }
        }
    }

    /**
     * Moves byteCount bytes from the head of source to the end of this buffer.
     */
    @Override
    public final void write(Buffer2 source, long byteCount) {
        if (byteCount < 0 || byteCount > source.size) {
            throw new IllegalArgumentException("byteCount out of range: " + byteCount);
        }
        while (byteCount > 0) {
            Segment segment = source.head;
            // writableSegment(1) guarantees at least one free byte, so each pass moves something
            // and the loop ends.
            Segment tail = writableSegment(1);
            // The chunk is bounded by the bytes still wanted, the source segment's readable bytes
            // and the tail's free space. For example, with 5000 wanted, 3000 readable and a tail
            // end of 7000, 1192 bytes move in this pass.
            int count = (int) Math.min(Math.min(byteCount, segment.end - segment.start), 8192 - tail.end);
            segment.writeTo(tail, count);
            source.size -= count;
            this.size += count;
            byteCount -= count;
            if (segment.start == segment.end) {
                source.head = segment.pop();
            }
        }
    }

    @Override
    public final void flush() {
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void close() {
    }
}
