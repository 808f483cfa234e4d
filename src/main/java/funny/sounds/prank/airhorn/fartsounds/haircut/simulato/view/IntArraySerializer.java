/*
 * Serializes int arrays one element at a time: encoding writes the first n ints with their
 * indexes, and decoding appends each decoded int to an IntArrayBuilder. The overrides supply the
 * array-specific parts, namely an empty array, the size, a builder made from an array, and
 * per-element reading and writing.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;

public final class IntArraySerializer extends PrimitiveArraySerializer {
    /**
     * Shared instance; the class adds no fields of its own.
     */
    public static final IntArraySerializer INSTANCE = new IntArraySerializer();

    public IntArraySerializer() {
        super(IntSerializer.INSTANCE);
    }

    @Override
    public final Object empty() {
        return new int[0];
    }

    @Override
    public final int collectionSize(Object obj) {
        int[] iArr = (int[]) obj;
        Intrinsics.checkNotNullParameter(iArr, "<this>");
        return iArr.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int i, Object obj, boolean z) {
        IntArrayBuilder builder = (IntArrayBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        int value = decoder.decodeIntElement(this.descriptor, i);
        // The decoded value is stored at the builder's position, which then grows by one.
        PrimitiveArrayBuilder.ensureCapacityForNext(builder);
        int[] iArr = builder.buffer;
        int i2 = builder.position;
        builder.position = i2 + 1;
        iArr[i2] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        int[] iArr = (int[]) obj;
        Intrinsics.checkNotNullParameter(iArr, "<this>");
        return new IntArrayBuilder(iArr);
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object obj, int i) {
        int[] iArr = (int[]) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(iArr, "content");
        // Only indexes below i are written, so i must not exceed the array length; for {4, 7, 9}
        // with i = 2 the encoder gets 4 at index 0 and 7 at index 1.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeIntElement(this.descriptor, i2, iArr[i2]);
        }
    }
}
