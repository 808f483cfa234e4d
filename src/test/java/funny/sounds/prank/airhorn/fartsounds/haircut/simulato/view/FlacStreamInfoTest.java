/*
 * Parses a FLAC stream info block from a byte array at an offset, then checks the parsed fields,
 * the duration and the Format built from it.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import static org.junit.Assert.assertEquals;

import com.google.android.exoplayer2.Format;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlacStreamInfoTest {
    @Test
    public void parsesStreamInfoBlock() {
        byte[] block = new byte[38];
        byte[] info = {0x10, 0, 0x10, 0, 0, 0, 0, 0, 0, 0, 0x0A, (byte) 0xC4, 0x42, (byte) 0xF0,
                0, 0x06, (byte) 0xBA, (byte) 0xA8};
        // The info bytes are copied after a 4-byte gap, where a metadata block header would sit,
        // and the constructor is given that offset; the rest of the block stays zero.
        System.arraycopy(info, 0, block, 4, info.length);
        FlacStreamInfo streamInfo = new FlacStreamInfo(block, 4);
        assertEquals(4096, streamInfo.maxBlockSize);
        assertEquals(44100, streamInfo.sampleRate);
        assertEquals(9, streamInfo.sampleRateCode);
        assertEquals(2, streamInfo.channelCount);
        assertEquals(16, streamInfo.bitsPerSample);
        assertEquals(441000, streamInfo.totalSamples);
        // 441000 samples at 44100 Hz last 10 s, which is 10,000,000 µs.
        assertEquals(10_000_000, streamInfo.getDurationUs());
        Format format = streamInfo.getFormat(block, null);
        assertEquals("audio/flac", format.sampleMimeType);
        assertEquals(2, format.channelCount);
    }
}
