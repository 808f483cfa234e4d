/*
 * kotlinx.serialization serializer for single characters. It reports a primitive CHAR descriptor
 * named kotlin.Char and hands values straight to the char methods of the encoder and decoder. One
 * shared INSTANCE is created in the static block.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class CharSerializer implements KSerializer
{
    public static final CharSerializer INSTANCE;
    /**
     * Marks the value as a primitive char, so each format can write it in its native char form.
     */
    public static final PrimitiveSerialDescriptor descriptor;
    
    static {
        INSTANCE = new CharSerializer();
        descriptor = new PrimitiveSerialDescriptor("kotlin.Char", PrimitiveKind.CHAR.INSTANCE);
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return decoder.decodeChar();
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return CharSerializer.descriptor;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        // The value is unboxed before the encoder is checked, so a null value fails here with a
        // NullPointerException.
        final char charValue = (Character)o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeChar(charValue);
    }
}
