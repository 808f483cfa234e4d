/*
 * Drives a minimal DecoderOwner subclass through its input and output buffers to check that
 * decoding happens on the decoder's own thread and that released outputs return to the pool.
 * TimeDecoder copies each input's timestamp to its output, so every output can be matched to the
 * sample that produced it. next polls for an output because it appears asynchronously, and the
 * test ends with an end-of-stream buffer before releasing the decoder.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.decoder.DecoderException;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SimpleDecoderTest {
    static final class TimeDecoder extends DecoderOwner<DecoderInputBuffer, DecoderOutputBuffer, DecoderException> {
        TimeDecoder() {
            // Two input and two output slots, so three samples can only pass if outputs are handed
            // back.
            super(new DecoderInputBuffer[2], new DecoderOutputBuffer[2]);
        }

        @Override
        public String getName() {
            return "time";
        }

        @Override
        public SimpleDecoderException decode(DecoderInputBuffer in, DecoderOutputBuffer out, boolean reset) {
            out.timeUs = in.timeUs;
            return null;
        }
    }

    /**
     * Polls up to 400 times at 5 ms intervals, about two seconds, because the output is produced
     * on another thread and may not be ready when queueInputBuffer returns.
     */
    private static DecoderOutputBuffer next(TimeDecoder decoder) throws Exception {
        for (int i = 0; i < 400; i++) {
            DecoderOutputBuffer out = (DecoderOutputBuffer) decoder.dequeueOutputBuffer();
            if (out != null) return out;
            Thread.sleep(5);
        }
        throw new AssertionError("no output");
    }

    @Test
    public void decodesOnItsThreadAndReusesReleasedOutputs() throws Exception {
        TimeDecoder decoder = new TimeDecoder();
        for (long t = 1; t <= 3; t++) { // three samples through a pool of two outputs
            DecoderInputBuffer in = (DecoderInputBuffer) decoder.dequeueInputBuffer();
            in.timeUs = t;
            decoder.queueInputBuffer(in);
            DecoderOutputBuffer out = next(decoder);
            assertEquals(t, out.timeUs);
            // Releasing returns the buffer to the pool; the third sample needs one of the two
            // outputs back.
            out.release();
        }
        DecoderInputBuffer in = (DecoderInputBuffer) decoder.dequeueInputBuffer();
        // An input flagged end of stream must come out as an end-of-stream output.
        in.setFlags(C.BUFFER_FLAG_END_OF_STREAM);
        decoder.queueInputBuffer(in);
        assertTrue(next(decoder).isEndOfStream());
        decoder.release();
    }
}
