/*
 * Feeds one second of a mono tone to a TimeStretcher set up for double tempo and checks that it
 * writes about half as many frames as it consumed, within 2%.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeStretcherTest {
    @Test
    public void doubleTempoHalvesTheConsumedFrames() {
        int frames = 44100;
        TimeStretcher stretcher = new TimeStretcher(44100, 1, 2f, 1f, 44100);
        stretcher.inputBuffer = stretcher.ensureCapacity(stretcher.inputBuffer, 0, frames);
        for (int i = 0; i < frames; i++) {
            // 150 Hz tone
            stretcher.inputBuffer[i] = (short) (8000 * Math.sin(2 * Math.PI * 150 * i / 44100.0));
        }
        stretcher.inputLength = frames;
        stretcher.processInput();
        // inputLength after processing is what was left unconsumed, so the comparison uses only
        // consumed frames.
        int consumed = frames - stretcher.inputLength;
        assertEquals(consumed / 2.0, stretcher.outputLength, consumed * 0.02);
    }
}
