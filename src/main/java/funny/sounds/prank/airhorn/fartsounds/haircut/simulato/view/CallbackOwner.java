/*
 * Bridges the decoder's output-buffer owner interface to a DecoderOwner, passing each released
 * buffer straight through.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;

/**
 * The owner a decoder's output buffers report to when released: it hands the buffer back to the
 * decoder's pool. kind is the role number the caller passes (9).
 */
public final class CallbackOwner implements DecoderOutputBuffer.Owner<DecoderOutputBuffer> {
    public final DecoderOwner owner;
    public final int kind;

    public CallbackOwner(DecoderOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void releaseOutputBuffer(DecoderOutputBuffer outputBuffer) {
        // The buffer is neither checked nor changed here; returning it to the pool is left to the
        // owner.
        this.owner.releaseOutputBuffer(outputBuffer);
    }
}
