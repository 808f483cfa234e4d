/*
 * kotlinx.serialization serializer for byte arrays; the PrimitiveArraySerializer base drives it.
 * When encoding, the base gets the size from collectionSize and writeContent emits each byte as an
 * indexed element. When decoding, toBuilder wraps any existing array and each readElement call
 * appends one decoded byte to that ByteArrayBuilder.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ByteSerializer;

public final class ByteArraySerializer extends PrimitiveArraySerializer {

    /**
     * A shared stateless instance; per-call state lives in the builder passed in.
     */
    public static final ByteArraySerializer INSTANCE = new ByteArraySerializer();

    public ByteArraySerializer() {
        super(ByteSerializer.INSTANCE);
    }

    @Override
    public final Object empty() {
        return new byte[0];
    }

    @Override
    public final int collectionSize(Object o) {
        byte[] size = (byte[]) o;
        Intrinsics.checkNotNullParameter(size, "<this>");
        return size.length;
    }

    @Override
    public final Object toBuilder(Object o) {
        byte[] toBuilder = (byte[]) o;
        Intrinsics.checkNotNullParameter(toBuilder, "<this>");
        // The builder starts with the existing bytes already counted as filled, so decoded
        // elements are appended after them.
        return new ByteArrayBuilder(toBuilder);
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object o, int size) {
        byte[] content = (byte[]) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        // Only the first size bytes are written, each tagged with its own index. For example, [7,
        // 9] with size 2 emits element 0 = 7 and element 1 = 9.
        for (int i = 0; i < size; i++) {
            byte value = content[i];
            encoder.encodeByteElement(this.descriptor, i, value);
        }
    }

    @Override
    public final void readElement(CompositeDecoder reader, int index, Object o, boolean checkIndex) {
        ByteArrayBuilder builder = (ByteArrayBuilder) o;
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The index only tells the decoder which element to read. The byte is stored at
        // builder.position, so storage follows decode order.
        byte element = reader.decodeByteElement(this.descriptor, index);
        // Capacity must be ensured before the write below, or position++ could run past the
        // buffer.
        PrimitiveArrayBuilder.ensureCapacityForNext(builder);
        builder.buffer[builder.position++] = element;
    }
}
