/*
 * Encoder context that accepts at most one value and forwards it to a FieldWriter under
 * currentField. currentField and skipDefault are read only when add runs, so they must already
 * hold the intended field and flag. After the first value, hasValue makes any second add throw
 * EncodingException.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public final class SingleValueEncoderContext implements ValueEncoderContext {
    public FieldDescriptor currentField;
    public final FieldWriter writer;
    public boolean hasValue = false;
    public boolean skipDefault = false;

    public SingleValueEncoderContext(FieldWriter writer) {
        this.writer = writer;
    }

    @Override
    @NonNull
    public final ValueEncoderContext add(@Nullable String str) throws IOException {
        if (!this.hasValue) {
            // The flag is set before writing. A write that throws still leaves the context marked
            // as used.
            this.hasValue = true;
            this.writer.writeString(this.currentField, str, this.skipDefault);
            return this;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }

    @Override
    @NonNull
    public final ValueEncoderContext add(boolean value) throws IOException {
        if (!this.hasValue) {
            this.hasValue = true;
            // Booleans are written as integers, true as 1 and false as 0, with the same
            // skipDefault flag that strings use.
            this.writer.writeInt(this.currentField, value ? 1 : 0, this.skipDefault);
            return this;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
}
