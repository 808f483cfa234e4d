package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Stateless serializer for single chars, so the one INSTANCE can be shared.
 */
public final class CharSerializer implements ValueSerializer
{
    public static final CharSerializer INSTANCE;
    public static final PrimitiveDescriptor descriptor;
    
    static {
        INSTANCE = new CharSerializer();
        // "kotlin.Char" is the descriptor's name for this type. Changing it changes how the type
        // is described.
        descriptor = new PrimitiveDescriptor("kotlin.Char", PrimitiveKind.CharKind.INSTANCE);
    }
    
    @Override
    public final Object deserialize(final ValueDecoder decoder) {
        Checks.checkNotNullParameter(decoder, "decoder");
        return decoder.decodeChar();
    }
    
    @Override
    public final TypeDescriptor getDescriptor() {
        return CharSerializer.descriptor;
    }
    
    @Override
    public final void serialize(final ValueEncoder encoder, final Object o) {
        // o must be a non-null Character. Unboxing runs before the encoder check, so a null value
        // fails here first.
        final char charValue = (Character)o;
        Checks.checkNotNullParameter(encoder, "encoder");
        encoder.encodeChar(charValue);
    }
}
