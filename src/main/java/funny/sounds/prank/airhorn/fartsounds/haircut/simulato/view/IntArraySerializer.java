package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Serializes int[] through the shared primitive-array base, with IntArrayBuilder collecting
 * elements while decoding.
 */
public final class IntArraySerializer extends PrimitiveArraySerializer {
    public static final IntArraySerializer INSTANCE = new IntArraySerializer();

    public IntArraySerializer() {
        super(IntSerializer.a);
    }

    @Override
    public final Object j() {
        return new int[0];
    }

    @Override
    public final int d(Object obj) {
        int[] iArr = (int[]) obj;
        Intrinsics.e(iArr, "<this>");
        return iArr.length;
    }

    @Override
    public final void f(CompositeDecoder decoder, int i, Object obj, boolean z) {
        IntArrayBuilder builder = (IntArrayBuilder) obj;
        Intrinsics.e(builder, "builder");
        int value = decoder.g(this.b, i);
        // The decoded value is stored at the builder's count b, and b then grows by one.
        PrimitiveArrayBuilder.c(builder);
        int[] iArr = builder.a;
        int i2 = builder.b;
        builder.b = i2 + 1;
        iArr[i2] = value;
    }

    @Override
    public final Object g(Object obj) {
        int[] iArr = (int[]) obj;
        Intrinsics.e(iArr, "<this>");
        return new IntArrayBuilder(iArr);
    }

    @Override
    public final void k(CompositeEncoder encoder, Object obj, int i) {
        int[] iArr = (int[]) obj;
        Intrinsics.e(encoder, "encoder");
        Intrinsics.e(iArr, "content");
        // Only the first i elements are encoded, each with its index.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.u(i2, iArr[i2], this.b);
        }
    }
}
