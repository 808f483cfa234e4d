/*
 * DecoderOutputBuffer whose release() hands the buffer back to the CallbackOwner given at
 * construction through releaseOutputBuffer, so that owner decides what happens next.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;

public final class CallbackTask extends DecoderOutputBuffer {

    public final DecoderOutputBuffer.Owner<DecoderOutputBuffer> callback;

    public CallbackTask(CallbackOwner callbackOwner) {
        this.callback = callbackOwner;
    }

    @Override
    public final void release() {
        this.callback.releaseOutputBuffer(this);
    }
}
