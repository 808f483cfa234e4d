/*
 * Adds nothing to DecoderException beyond a constructor that keeps both the message and the
 * underlying cause.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.exoplayer2.decoder.DecoderException;

/** A failure of SimpleDecoder's decode, kept and thrown to the caller at its next call. */
public class SimpleDecoderException extends DecoderException {

    public SimpleDecoderException(String message, Throwable cause) {
        super(message, cause);
    }
}
