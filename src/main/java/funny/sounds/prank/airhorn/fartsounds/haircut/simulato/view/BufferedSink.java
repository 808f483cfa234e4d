/*
 * Declares a sink backed by a Buffer2 that accepts raw bytes, single bytes, shorts, ints, decimal
 * and hexadecimal longs, UTF-8 text, byte strings and the whole of a Source. Most write methods
 * return the sink itself so calls can be chained, and the type also serves as a
 * WritableByteChannel.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import okio.ByteString;
import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
    Buffer2 getBuffer();

    BufferedSink write(byte[] bArr) throws IOException;

    BufferedSink write(byte[] bArr, int i, int i2) throws IOException;

    long writeAll(Source source) throws IOException;

    BufferedSink writeByte(int i) throws IOException;

    BufferedSink writeDecimalLong(long j) throws IOException;

    BufferedSink writeHexadecimalUnsignedLong(long j) throws IOException;

    BufferedSink writeInt(int i) throws IOException;

    BufferedSink writeShort(int i) throws IOException;

    BufferedSink writeUtf8(String str) throws IOException;

    BufferedSink emitCompleteSegments() throws IOException;

    @Override
    void flush() throws IOException;

    BufferedSink writeByteString(ByteString byteString) throws IOException;
}
