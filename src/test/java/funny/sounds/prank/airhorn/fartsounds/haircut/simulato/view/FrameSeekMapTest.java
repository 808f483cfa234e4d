/*
 * Builds ten fixed-size frames in a byte array and checks FrameSeekMap driven as an extractor
 * would drive it. A seek to a time must land on the start of the frame that holds the matching
 * sample.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.upstream.ByteArrayDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.Util;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameSeekMapTest {
    /**
     * Opens the array at the given offset and tells DefaultExtractorInput it starts there, so
     * getPosition reports absolute offsets in the stream.
     */
    private static ExtractorInput inputAt(byte[] stream, long position) throws Exception {
        ByteArrayDataSource source = new ByteArrayDataSource(stream);
        source.open(new DataSpec.Builder().setUri(Uri.EMPTY).setPosition(position).build());
        return new DefaultExtractorInput(source, position, stream.length);
    }

    @Test
    public void seeksToTheFrameHoldingTheTargetSample() throws Exception {
        // Ten 100-byte frames of 4096 stereo 16-bit samples at 44.1 kHz; frame k starts at 100 * k.
        byte[] stream = new byte[1000];
        for (int k = 0; k < 10; k++) {
            byte[] header = {(byte) 0xFF, (byte) 0xF8, (byte) 0xC9, 0x18, (byte) k, 0};
            // The last header byte is the CRC-8 of the first five. Because the fifth byte is k,
            // every frame's header differs.
            header[5] = (byte) Util.crc8(header, 0, 5, 0);
            System.arraycopy(header, 0, stream, 100 * k, header.length);
        }
        // 40960 total samples is ten frames of 4096 each, matching the ten 100-byte frames written
        // above.
        FlacStreamInfo streamInfo = new FlacStreamInfo(4096, 4096, 100, 100, 44100, 2, 16, 40960, null, null);
        FrameSeekMap seeker = new FrameSeekMap(streamInfo, 0xFFF8, 0, stream.length);

        // Frame 3 holds samples 12288 to 16383. The integer division gives 280907 µs, which
        // converts back to just under sample 12388. Adding 1 makes it land on that sample.
        seeker.setSeekTargetUs(12388L * 1000000 / 44100 + 1); // sample 12388, in frame 3
        PositionHolder holder = new PositionHolder();
        ExtractorInput input = inputAt(stream, 0);
        // Each RESULT_SEEK leaves the next read position in the holder. The input is reopened
        // there until the seek settles on any other result.
        while (seeker.handlePendingSeek(input, holder) == Extractor.RESULT_SEEK) {
            input = inputAt(stream, holder.position);
        }
        // 300 is 100 * 3, the first byte of frame 3.
        assertEquals(300, input.getPosition());
    }
}
