/*
 * Adapts a blocking InputStream to the Source interface. Each read first checks the timeout, then
 * reads directly into the sink buffer's writable tail segment, taking at most that segment's free
 * space per call.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.io.IOException;
import java.io.InputStream;
import okio.Timeout;

/**
 * Reads an InputStream into the tail segment of the sink buffer.
 */
public final class InputStreamSource implements Source {
    public final InputStream input;
    public final Timeout timeout;

    public InputStreamSource(InputStream input, Timeout timeout) {
        this.input = input;
        this.timeout = timeout;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) throws IOException {
        if (byteCount == 0) {
            return 0;
        }
        this.timeout.throwIfReached();
        Segment tail = sink.writableSegment(1);
        // Reads at most the free room in the tail segment. For example, with byteCount 10000 and
        // end 8000, it reads up to 192 bytes, so callers may get fewer bytes than they asked for.
        int read = this.input.read(tail.data, tail.end, (int) Math.min(byteCount, 8192 - tail.end));
        if (read == -1) {
            if (tail.start == tail.end) {
                // At end of stream, a tail segment that holds no data is unlinked, so the buffer
                // keeps no empty segment.
                sink.head = tail.pop();
            }
            return -1;
        }
        tail.end += read;
        sink.size += read;
        return read;
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final void close() throws IOException {
        this.input.close();
    }
}
