/*
 * Declares a buffered byte source that can also be used as a ReadableByteChannel or as an
 * InputStream. Callers can test or demand available bytes with exhausted and require, and compare
 * bytes at an offset with rangeEquals. They can read raw bytes, numbers, strings and lines, pick
 * one of several Options with select, skip bytes, or read into a Buffer2 through readAll.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import okio.Options;
import okio.ByteString;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends Source, ReadableByteChannel {
  Buffer2 getBuffer();

  boolean exhausted() throws IOException;

  void require(long byteCount) throws IOException;

  boolean rangeEquals(long offset, ByteString bytes) throws IOException;

  InputStream inputStream();

  byte readByte() throws IOException;

  byte[] readByteArray() throws IOException;

  ByteString readByteString() throws IOException;

  ByteString readByteString(long byteCount) throws IOException;

  long readHexadecimalUnsignedLong() throws IOException;

  int readInt() throws IOException;

  short readShort() throws IOException;

  String readString(Charset charset) throws IOException;

  String readUtf8LineStrict() throws IOException;

  String readUtf8LineStrict(long limit) throws IOException;

  int select(Options options) throws IOException;

  void skip(long byteCount) throws IOException;

  long readAll(Buffer2 sink) throws IOException;
}
