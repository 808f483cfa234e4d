/*
 * Receives one encoded string or boolean, and each add returns a ValueEncoderContext so calls can
 * be chained.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.io.IOException;

/** Receives one bare encoded value. */
public interface ValueEncoderContext {
    ValueEncoderContext add(String value) throws IOException;

    ValueEncoderContext add(boolean value) throws IOException;
}
