package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Wraps a serializer so that a null value is written and read as a marker instead of a value.
 */
public final class NullableSerializer<T> implements ValueSerializer<T> {
    public final NullableDescriptor descriptor;
    public final ValueSerializer<T> serializer;

    public NullableSerializer(ValueSerializer<T> serializer) {
        Intrinsics.e(serializer, "serializer");
        this.serializer = serializer;
        this.descriptor = new NullableDescriptor(serializer.getDescriptor());
    }

    /**
     * Equal only to a NullableSerializer wrapping an equal serializer. hashCode uses the same
     * serializer, so the two stay consistent.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !Intrinsics.a(KotlinLambdaRenderer.kotlinClass(NullableSerializer.class), KotlinLambdaRenderer.kotlinClass(other.getClass()))) {
            return false;
        }
        return Intrinsics.a(serializer, ((NullableSerializer) other).serializer);
    }

    @Override
    public final void serialize(ValueEncoder encoder, T value) {
        Intrinsics.e(encoder, "encoder");
        // The not-null mark must come before the value, because deserialize reads the mark first
        // to decide whether a value follows.
        if (value != null) {
            encoder.encodeNotNullMark();
            encoder.encodeSerializableValue(serializer, value);
        } else {
            encoder.encodeNull();
        }
    }

    @Override
    public final T deserialize(ValueDecoder decoder) {
        Intrinsics.e(decoder, "decoder");
        Object value;
        if (decoder.decodeNotNullMark()) {
            value = decoder.decodeSerializableValue(serializer);
        } else {
            // Mirrors encodeNull, so the decoder consumes the null it was written with.
            decoder.decodeNull();
            value = null;
        }
        return (T) value;
    }

    @Override
    public final ValueDescriptor getDescriptor() {
        return descriptor;
    }

    public final int hashCode() {
        return serializer.hashCode();
    }
}
