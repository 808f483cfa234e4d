/*
 * Writes 20000 bytes through GzipSink into a Buffer2 in two uneven chunks. It then copies the
 * compressed bytes out of the buffer's segments and checks that java.util.zip inflates them back
 * to the input.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import static org.junit.Assert.assertArrayEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPInputStream;
import org.junit.Test;

public class GzipSinkTest {

    @Test
    public void gzipOutputOverSegmentRingInflatesToInput() throws Exception {
        byte[] input = new byte[20000];
        Buffer2 source = new Buffer2();
        for (int i = 0; i < input.length; i++) {
            // The values repeat every 251 bytes, so the data is neither random nor one repeated
            // byte.
            input[i] = (byte) (i * 31 % 251);
            source.writeByte(input[i]);
        }
        Buffer2 out = new Buffer2();
        GzipSink gzip = new GzipSink(out);
        // 12345 plus 7655 covers the input in two writes, so the sink has to carry its state from
        // one call to the next.
        gzip.write(source, 12345);
        gzip.write(source, input.length - 12345);
        gzip.close();

        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        // The walk stops once the copied byte count reaches out.size, not at the end of the links.
        for (Segment s = out.head; compressed.size() < out.size; s = s.next) {
            compressed.write(s.data, s.start, s.end - s.start);
        }
        GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(compressed.toByteArray()));
        ByteArrayOutputStream inflated = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        // read returns -1 at the end of the stream, which ends the loop.
        for (int n; (n = in.read(chunk)) > 0; ) {
            inflated.write(chunk, 0, n);
        }
        assertArrayEquals(input, inflated.toByteArray());
    }
}
