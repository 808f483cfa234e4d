/*
 * Wraps a kotlinx serializer so that nullable values can be written and read: a non-null value is
 * preceded by a not-null mark, and null is written as an explicit null. The descriptor is the
 * wrapped serializer's descriptor marked nullable, built once in the constructor. Equality and
 * hash code depend only on the wrapped serializer, so wrappers of equal serializers count as
 * equal.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.SerialDescriptorForNullable;

public final class NullableSerializer<T> implements KSerializer<T> {
    public final SerialDescriptorForNullable descriptor;
    public final KSerializer<T> serializer;

    public NullableSerializer(KSerializer<T> serializer) {
        // Rejects a null serializer before its descriptor is read.
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        this.serializer = serializer;
        this.descriptor = new SerialDescriptorForNullable(serializer.getDescriptor());
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares Kotlin classes, so only another NullableSerializer can be equal, never a
        // different serializer type.
        if (other == null || !Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(NullableSerializer.class), Reflection.getOrCreateKotlinClass(other.getClass()))) {
            return false;
        }
        return Intrinsics.areEqual(serializer, ((NullableSerializer) other).serializer);
    }

    @Override
    public final void serialize(Encoder encoder, T value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // The not-null mark must come before the value so the reader knows a value follows; null
        // writes only encodeNull.
        if (value != null) {
            encoder.encodeNotNullMark();
            encoder.encodeSerializableValue(serializer, value);
        } else {
            encoder.encodeNull();
        }
    }

    @Override
    public final T deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Object value;
        // Mirrors serialize: the mark decides between decoding a value and consuming the null
        // marker, so both sides must use the same layout.
        if (decoder.decodeNotNullMark()) {
            value = decoder.decodeSerializableValue(serializer);
        } else {
            decoder.decodeNull();
            value = null;
        }
        return (T) value;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final int hashCode() {
        // Matches equals, which also looks only at the wrapped serializer.
        return serializer.hashCode();
    }
}
