/*
 * Base serializer for primitive arrays. Subclasses supply the empty array, the size, the builder,
 * and per-element reads and writes. This class wraps them in a collection structure: it writes the
 * size first, and it reads elements either sequentially or by decoded index into a builder whose
 * build() returns the array.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Stands for kotlinx-serialization's PrimitiveArraySerializer (its builder members are
 * Kotlin-internal): writes a primitive array as a collection of its elements and reads it back
 * through a PrimitiveArrayBuilder.
 */
public abstract class PrimitiveArraySerializer implements KSerializer<Object> {
    public final SerialDescriptor descriptor;

    public PrimitiveArraySerializer(KSerializer<?> primitiveSerializer) {
        // The array's descriptor is derived from the element serializer's descriptor.
        this.descriptor = new PrimitiveArrayType(primitiveSerializer.getDescriptor());
    }

    public abstract Object empty();

    public abstract int collectionSize(Object array);

    public abstract Object toBuilder(Object array);

    public abstract void readElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex);

    public abstract void writeContent(CompositeEncoder encoder, Object array, int size);

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        int size = collectionSize(value);
        // The size reaches beginCollection before any element, so a format that prefixes a length
        // can write it.
        CompositeEncoder composite = encoder.beginCollection(this.descriptor, size);
        writeContent(composite, value, size);
        composite.endStructure(this.descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Starts from an empty array's builder. start is that builder's position, so the indices
        // read below are offset from wherever it begins.
        PrimitiveArrayBuilder builder = (PrimitiveArrayBuilder) toBuilder(empty());
        int start = builder.getPosition();
        CompositeDecoder composite = decoder.beginStructure(this.descriptor);
        // On the sequential path, the decoder promises elements in order with a known count.
        // Capacity is therefore reserved once, and indices start to start + size - 1 are read
        // without index checks.
        if (composite.decodeSequentially()) {
            int size = composite.decodeCollectionSize(this.descriptor);
            // For size 4 and start 0, this reserves 4 slots and reads indices 0 to 3.
            builder.ensureCapacity(size);
            for (int i = 0; i < size; i++) {
                readElement(composite, start + i, builder, false);
            }
        } else {
            int index;
            // Otherwise, the decoder names each index until DECODE_DONE, and readElement is told
            // to check it because indices may skip or arrive out of order.
            while ((index = composite.decodeElementIndex(this.descriptor)) != CompositeDecoder.DECODE_DONE) {
                readElement(composite, start + index, builder, true);
            }
        }
        // The structure is ended before build, so the decoder sees the whole collection consumed.
        composite.endStructure(this.descriptor);
        return builder.build();
    }
}
