/*
 * Serializes boolean arrays for kotlinx.serialization by plugging boolean-specific steps into
 * PrimitiveArraySerializer, built on the library's boolean element serializer. Encoding writes the
 * first size elements one by one at their own indices. Decoding appends each decoded element to a
 * BooleanArrayBuilder at its current position. A BooleanArrayBuilder can also be created from an
 * existing array through toBuilder.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;

public final class BooleanArraySerializer extends PrimitiveArraySerializer {
    /**
     * Shared instance, so callers can reuse one serializer instead of constructing new ones.
     */
    public static final BooleanArraySerializer instance = new BooleanArraySerializer();

    public BooleanArraySerializer() {
        super(BooleanSerializer.INSTANCE);
    }

    @Override
    public final int collectionSize(Object value) {
        boolean[] array = (boolean[]) value;
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex) {
        BooleanArrayBuilder buffer = (BooleanArrayBuilder) builder;
        Intrinsics.checkNotNullParameter(buffer, "builder");
        boolean element = decoder.decodeBooleanElement(descriptor, index);
        // Capacity is checked before the write so that buffer[position] stays inside the array.
        // The position is advanced only after the value is stored.
        PrimitiveArrayBuilder.ensureCapacityForNext(buffer);
        buffer.buffer[buffer.position] = element;
        buffer.position++;
    }

    @Override
    public final Object empty() {
        // A zero-length array is the result when there is nothing to read.
        return new boolean[0];
    }

    @Override
    public final Object toBuilder(Object value) {
        boolean[] array = (boolean[]) value;
        Intrinsics.checkNotNullParameter(array, "<this>");
        return new BooleanArrayBuilder(array);
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object value, int size) {
        boolean[] content = (boolean[]) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        // Only indices 0 to size-1 are written, so size must not exceed content.length. For
        // example, size 3 writes elements 0, 1 and 2.
        for (int i = 0; i < size; i++) {
            encoder.encodeBooleanElement(descriptor, i, content[i]);
        }
    }
}
