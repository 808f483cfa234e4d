/*
 * Generic callback that writes one value of type T into a context of type C and may fail with
 * IOException.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.io.IOException;

/** Writes a value into an encoding context. */
public interface Encoder<T, C> {
    void encode(T value, C context) throws IOException;
}
