/*
 * An okio sink that compresses each write with a java.util.zip Deflater and places the compressed
 * bytes straight into the segments of another sink's buffer. write feeds input one source segment
 * at a time, deflate drains the deflater until it asks for more input, and flush and close add a
 * sync flush or the end of the stream. close ends the deflater, so the sink cannot be used
 * afterwards.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.io.IOException;
import java.util.zip.Deflater;
import okio.Timeout;

/**
 * Compresses what is written with deflater into the buffer of sink.
 */
public final class DeflaterSink implements Sink {
    public final RealBufferedSink sink;
    public final Deflater deflater;

    public DeflaterSink(RealBufferedSink sink, Deflater deflater) {
        this.sink = sink;
        this.deflater = deflater;
    }

    @Override
    public final void write(Buffer2 source, long byteCount) throws IOException {
        // Input is fed one segment at a time: with byteCount 10000 and a full 8192-byte head
        // segment, the first pass takes 8192 bytes and the next takes 1808.
        while (byteCount > 0) {
            Segment head = source.head;
            int count = (int) Math.min(byteCount, head.end - head.start);
            // The deflater reads straight from the segment's array, so the bytes are not copied
            // first.
            this.deflater.setInput(head.data, head.start, count);
            deflate(false);
            // source.size is reduced by hand, because bytes are taken from the segment directly
            // rather than through a read call.
            source.size -= count;
            head.start += count;
            if (head.start == head.end) {
                // A segment that has been used up is popped, so the next pass starts at the
                // following segment.
                source.head = head.pop();
            }
            byteCount -= count;
        }
    }

    /**
     * Deflates until the deflater needs more input; a sync flush also pushes out pending output.
     */
    public final void deflate(boolean syncFlush) throws IOException {
        Buffer2 buffer = this.sink.buffer;
        while (true) {
            // Returns a tail segment with at least one free byte, adding a new segment when the
            // current tail is full.
            Segment tail = buffer.writableSegment(1);
            // Writes at most up to the end of the 8192-byte segment: with tail.end at 8000, up to
            // 192 bytes.
            int deflated = syncFlush
                    ? this.deflater.deflate(tail.data, tail.end, 8192 - tail.end, Deflater.SYNC_FLUSH)
                    : this.deflater.deflate(tail.data, tail.end, 8192 - tail.end);
            if (deflated > 0) {
                // tail.end and buffer.size both grow by the number of bytes written, so the buffer
                // stays consistent.
                tail.end += deflated;
                buffer.size += deflated;
                // Full segments are passed on to the sink at once, instead of piling up in the
                // buffer.
                this.sink.emitCompleteSegments();
            } else if (this.deflater.needsInput()) {
                if (tail.start == tail.end) {
                    // A tail added in this call that received nothing is removed again, so the
                    // buffer keeps no empty segment.
                    buffer.head = tail.pop();
                }
                return;
            }
        }
    }

    @Override
    public final void flush() throws IOException {
        // SYNC_FLUSH forces out all pending compressed output, so whatever was written so far can
        // be decompressed before the sink is flushed.
        deflate(true);
        this.sink.flush();
    }

    @Override
    public final Timeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public final void close() throws IOException {
        // After finish, the remaining deflate calls write the end of the compressed stream.
        this.deflater.finish();
        deflate(false);
        // end frees the deflater's native memory, so it comes only after the last deflate call.
        this.deflater.end();
        this.sink.close();
    }
}
