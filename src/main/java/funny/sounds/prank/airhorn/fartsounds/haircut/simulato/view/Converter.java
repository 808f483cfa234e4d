/*
 * Declares a writer that encodes one value into a context of type C and may fail with IOException.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.io.IOException;

/** Writes a value into a context of type C. */
public interface Converter<T, C> {
    void encode(T value, C context) throws IOException;
}
