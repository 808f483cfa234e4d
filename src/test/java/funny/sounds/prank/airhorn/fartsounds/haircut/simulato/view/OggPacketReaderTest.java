/*
 * Builds two Ogg pages behind three junk bytes and checks OggPacketReader. The reader must skip to
 * the first page and return a 3-byte packet. It must then join a packet split across both pages
 * into 265 bytes, and report false at the end of the input.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import org.junit.Test;

public class OggPacketReaderTest {
    /**
     * Writes one page. It holds the capture pattern, version 0, the header type and 20 zero bytes
     * for the other fixed fields, which makes a 27-byte header with the segment count. The lacing
     * values follow, then zero-filled segments of those sizes.
     */
    private static void page(ByteArrayOutputStream out, int type, int... segments) {
        out.write('O'); out.write('g'); out.write('g'); out.write('S');
        out.write(0);
        out.write(type);
        out.write(new byte[20], 0, 20);
        out.write(segments.length);
        for (int s : segments) out.write(s);
        for (int s : segments) out.write(new byte[s], 0, s);
    }

    @Test
    public void readsPacketsAcrossPages() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // These bytes come before any capture pattern, so the reader has to search for the first
        // page.
        out.write(new byte[] {1, 2, 3}, 0, 3);
        // Type 2 marks the first page of the stream. A lacing value below 255 ends a packet, so 3
        // is a whole packet, while 255 runs on into the next page.
        page(out, 2, 3, 255);
        // Type 1 marks a page that continues a packet; its 10 bytes finish the split packet, 255 +
        // 10 = 265.
        page(out, 1, 10);
        ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
        // The reader passes end of stream through as -1, the value ExoPlayer takes as end of
        // input.
        DefaultExtractorInput input = new DefaultExtractorInput((buf, off, len) -> {
            int n = in.read(buf, off, len);
            return n < 0 ? -1 : n;
        }, 0, out.size());
        OggPacketReader reader = new OggPacketReader();
        assertTrue(reader.populatePacketBuffer(input));
        assertEquals(3, reader.packetBuffer.limit);
        assertTrue(reader.populatePacketBuffer(input));
        assertEquals(265, reader.packetBuffer.limit);
        assertFalse(reader.populatePacketBuffer(input));
    }
}
