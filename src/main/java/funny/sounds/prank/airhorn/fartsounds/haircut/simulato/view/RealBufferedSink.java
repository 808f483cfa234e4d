/*
 * A buffered Sink. Writes land in buffer, and emitCompleteSegments forwards every full or unowned
 * segment to the downstream sink while keeping back a tail that can still grow. flush and close
 * forward everything that remains, and close also closes the downstream sink once.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.io.IOException;
import okio.Timeout;

/**
 * Collects writes in buffer and passes complete segments on to sink.
 */
public final class RealBufferedSink implements Sink {
    public final Buffer2 buffer = new Buffer2();
    public final Sink sink;
    public boolean closed;

    public RealBufferedSink(Sink sink) {
        this.sink = sink;
    }

    public final RealBufferedSink writeIntLe(int i) throws IOException {
        // The bytes are reversed before writeInt, so the stored order is the reverse of writeInt's
        // own order.
        this.buffer.writeInt(Integer.reverseBytes(i));
        return emitCompleteSegments();
    }

    /**
     * Writes every byte except those of a tail segment that can still take more.
     */
    public final RealBufferedSink emitCompleteSegments() throws IOException {
        long byteCount = this.buffer.size;
        if (byteCount > 0) {
            // head.prev is taken as the tail segment.
            Segment tail = this.buffer.head.prev;
            // A tail under 8192 bytes that this buffer owns can still take writes, so its bytes
            // are held back. For size 10000 with 1808 bytes in the tail, 8192 bytes are written.
            if (tail.end < 8192 && tail.owner) {
                byteCount -= tail.end - tail.start;
            }
        }
        if (byteCount > 0) {
            this.sink.write(this.buffer, byteCount);
        }
        return this;
    }

    @Override
    public final void write(Buffer2 source, long byteCount) throws IOException {
        this.buffer.write(source, byteCount);
        emitCompleteSegments();
    }

    @Override
    public final void flush() throws IOException {
        if (this.buffer.size > 0) {
            // Unlike emitCompleteSegments, flush writes everything, including a partial tail,
            // before flushing the sink.
            this.sink.write(this.buffer, this.buffer.size);
        }
        this.sink.flush();
    }

    @Override
    public final Timeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public final void close() throws IOException {
        if (this.closed) {
            return;
        }
        // Set before writing, so a second close returns at once even if this one fails.
        this.closed = true;
        try {
            if (this.buffer.size > 0) {
                this.sink.write(this.buffer, this.buffer.size);
            }
        } finally {
            // The finally block closes the downstream sink even when writing the remaining bytes
            // throws.
            this.sink.close();
        }
    }
}
