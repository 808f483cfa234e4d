/*
 * Configures PcmConverter for mono unsigned 8-bit input at 8000 Hz and checks that it reports
 * 16-bit output. It then converts three samples and checks the bytes.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.android.exoplayer2.audio.AudioProcessor.AudioFormat;
import java.nio.ByteBuffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PcmConverterTest {
    @Test
    public void convertsUnsigned8BitTo16Bit() throws Exception {
        PcmConverter converter = new PcmConverter();
        AudioFormat out = converter.configure(new AudioFormat(8000, 1, 3));
        assertEquals(2, out.encoding);
        // Under ExoPlayer's AudioProcessor contract, a configured format takes effect on flush, so
        // flush comes before input is queued.
        converter.flush();
        converter.queueInput(ByteBuffer.wrap(new byte[] {(byte) 0x80, (byte) 0xFF, 0}));
        ByteBuffer output = converter.getOutput();
        byte[] bytes = new byte[output.remaining()];
        output.get(bytes);
        // Each byte is shifted by 128 and becomes the high byte of a little-endian 16-bit sample.
        // So 0x80 gives 0, 0xFF gives a high byte of 127, and 0 gives a high byte of -128.
        assertArrayEquals(new byte[] {0, 0, 0, 127, 0, -128}, bytes);
    }
}
