/*
 * Compresses bytes into gzip format on top of another Buffer2 sink. The constructor writes the
 * header at once. Each write updates a CRC32 over the raw bytes and then hands them to a
 * DeflaterSink, and close finishes compression and appends the checksum and input length as the
 * trailer. The closed flag makes any repeated close do nothing.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import okio.Timeout;
import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class GzipSink implements Sink {
    public boolean closed;

    public final RealBufferedSink bufferedSink;

    public final Deflater deflater;

    public final DeflaterSink deflaterSink;

    public final CRC32 crc;

    public GzipSink(Buffer2 sink) {
        RealBufferedSink bufferedSink = new RealBufferedSink(sink);
        this.bufferedSink = bufferedSink;
        // Level -1 selects the default compression level, and nowrap true emits raw deflate data,
        // so only the header and trailer written here frame it.
        Deflater deflater = new Deflater(-1, true);
        this.deflater = deflater;
        this.deflaterSink = new DeflaterSink(bufferedSink, deflater);
        this.crc = new CRC32();
        // Write the gzip header.
        Buffer2 buffer = bufferedSink.buffer;
        // Ten header bytes (2+1+1+4+1+1) go straight into the buffer, so they come before all
        // deflater output.
        buffer.writeShort(8075);
        buffer.writeByte(8);
        buffer.writeByte(0);
        buffer.writeInt(0);
        buffer.writeByte(0);
        buffer.writeByte(0);
    }

    /**
     * Reads byteCount bytes across segments without consuming them; for example, 10 bytes over a
     * 6-byte head and an 8-byte next segment update the CRC with 6 bytes, then 4.
     */
    private final void updateCrc(Buffer2 source, long byteCount) {
        Segment segment = source.head;
        Intrinsics.checkNotNull(segment);
        long remaining = byteCount;
        while (remaining > 0) {
            int count = (int) Math.min(remaining, segment.end - segment.start);
            this.crc.update(segment.data, segment.start, count);
            remaining -= (long) count;
            segment = segment.next;
            Intrinsics.checkNotNull(segment);
        }
    }

    @Override
    public void close() throws IOException {
        Throwable error;
        if (this.closed) {
            return;
        }
        try {
            // Finishing and deflating drains the remaining compressed output before the trailer.
            // Both trailer ints are written little-endian, and the input size is cast to int,
            // which keeps its low 32 bits.
            this.deflaterSink.deflater.finish();
            this.deflaterSink.deflate(false);
            this.bufferedSink.writeIntLe((int) this.crc.getValue());
            this.bufferedSink.writeIntLe((int) this.deflater.getBytesRead());
            error = null;
        } catch (Throwable e) {
            error = e;
        }
        // Each cleanup step runs even if an earlier one failed; only the first error is kept, and
        // it is rethrown after closed is set.
        try {
            this.deflater.end();
        } catch (Throwable e) {
            if (error == null) {
                error = e;
            }
        }
        try {
            this.bufferedSink.close();
        } catch (Throwable e) {
            if (error == null) {
                error = e;
            }
        }
        this.closed = true;
        if (error != null) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public void flush() throws IOException {
        this.deflaterSink.flush();
    }

    @Override
    public Timeout timeout() {
        return this.bufferedSink.timeout();
    }

    @Override
    public void write(Buffer2 source, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        if (!(byteCount >= 0)) {
            throw new IllegalArgumentException(Intrinsics.stringPlus("byteCount < 0: ", Long.valueOf(byteCount)).toString());
        }
        if (byteCount == 0) {
            return;
        }
        // The CRC is computed first, while the bytes are still at the head of source, before the
        // deflater sink takes them.
        updateCrc(source, byteCount);
        this.deflaterSink.write(source, byteCount);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
