/*
 * Feeds a minimal 2x1 GIF with a two-entry global colour table and one frame straight into
 * GifHeaderParser. It checks the screen, colour table and frame values the parser reads.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.junit.Test;

public class GifHeaderParserTest {
    @Test
    public void parsesScreenColorTableAndFrame() {
        byte[] gif = {'G', 'I', 'F', '8', '9', 'a', 2, 0, 1, 0, (byte) 0x80, 1, 0,
                0x12, 0x34, 0x56, 0, 0, 0,
                0x21, (byte) 0xF9, 4, 5, 5, 0, 1, 0,
                0x2C, 0, 0, 0, 0, 2, 0, 1, 0, 0, 2, 1, 0, 0, 0x3B};
        GifHeaderParser parser = new GifHeaderParser();
        // GIF stores multi-byte values little-endian, so the buffer is put in that order before
        // parsing.
        parser.buffer = ByteBuffer.wrap(gif).order(ByteOrder.LITTLE_ENDIAN);
        // The buffer and header fields are set directly, so parseHeader2 starts at the first byte
        // of the array and fills a fresh header.
        parser.header = new GifHeader();
        GifHeader header = parser.parseHeader2();
        assertEquals(0, header.currentFrameIndex);
        assertEquals(2, header.width);
        assertEquals(1, header.height);
        assertEquals(2, header.globalColorTableSize);
        assertEquals(0xFF000000, header.backgroundColor);
        assertEquals(0xFF123456, header.colorTable[0]);
        assertEquals(1, header.frameCount);
        GifFrame frame = (GifFrame) header.frames.get(0);
        assertEquals(50, frame.delay);
        assertEquals(1, frame.dispose);
        assertTrue(frame.transparency);
        assertEquals(2, frame.frameWidth);
    }
}
