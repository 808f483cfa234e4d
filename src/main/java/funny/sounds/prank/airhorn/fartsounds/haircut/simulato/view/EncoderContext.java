/*
 * Sink for an object's fields. Each add method returns a context so that calls can be chained, and
 * any of them can throw IOException.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.io.IOException;

/** Receives the fields of an encoded object, by descriptor. */
public interface EncoderContext {
    EncoderContext add(FieldDescriptor field, Object value) throws IOException;

    EncoderContext addNumber(EncodedField field, long value) throws IOException;

    EncoderContext addValue(EncodedField field, Object value) throws IOException;
}
