/*
 * Extends ExoPlayer's SimpleDecoder so that outputs the caller releases go back to the shared
 * pool, and a decode thread that is waiting is woken up.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.exoplayer2.decoder.DecoderException;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;

/**
 * A SimpleDecoder that owns its output buffers: an output the caller releases comes back to the
 * pool. Concrete decoders extend this and implement decode and getName.
 */
public abstract class DecoderOwner<I extends DecoderInputBuffer, O extends DecoderOutputBuffer, E extends DecoderException>
        extends SimpleDecoder<I, O, E> {

    public DecoderOwner(I[] inputBuffers, O[] outputBuffers) {
        super(inputBuffers, outputBuffers);
    }

    /** Clears the output and puts it back in the pool, waking the decode thread if inputs wait. */
    public void releaseOutputBuffer(O outputBuffer) {
        // The lock guards availableOutputs, availableOutputCount and queuedInputs, which the
        // decode thread reads under the same lock.
        synchronized (this.lock) {
            // Cleared first, so a buffer taken from the pool again carries no old data or flags.
            outputBuffer.clear();
            // The pool is a stack: the buffer goes in at availableOutputCount, and the count then
            // goes up by one.
            this.availableOutputs[this.availableOutputCount++] = outputBuffer;
            if (!this.queuedInputs.isEmpty() && this.availableOutputCount > 0) {
                // A decode step needs both a queued input and a free output, so the waiting thread
                // is woken only when inputs are waiting.
                this.lock.notify();
            }
        }
    }
}
