/*
 * Wraps a decoder's IllegalStateException in the player's DecoderException. The message names the
 * codec, or reads "null" when no codec info is given.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.exoplayer2.decoder.DecoderException;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.util.Util;

import android.media.MediaCodec;

import androidx.annotation.Nullable;

public class DecoderFailedException extends DecoderException {

    public DecoderFailedException(IllegalStateException cause, @Nullable MediaCodecInfo codecInfo) {
        super("Decoder failed: " + (codecInfo == null ? null : codecInfo.name), cause);
        // MediaCodec.CodecException exists only from API 21, so this check guards the cast below.
        if (Util.SDK_INT < 21 || !(cause instanceof MediaCodec.CodecException)) {
            return;
        }
        ((MediaCodec.CodecException) cause).getDiagnosticInfo();
    }
}
