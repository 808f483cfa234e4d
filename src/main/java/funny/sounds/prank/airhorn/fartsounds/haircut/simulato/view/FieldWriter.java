/*
 * Writer for single string or int field values. Each call can throw IOException, and skipDefault
 * is passed through to the implementation.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.io.IOException;

/** Writes single field values. */
public interface FieldWriter {
    void writeString(FieldDescriptor field, String value, boolean skipDefault) throws IOException;

    void writeInt(FieldDescriptor field, int value, boolean skipDefault) throws IOException;
}
