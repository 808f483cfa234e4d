package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Codec for boolean arrays; elements are read into a growable buffer and written one by one in
 * index order.
 */
public final class BooleanArraySerializer extends PrimitiveArrayCodec {
    public static final BooleanArraySerializer instance = new BooleanArraySerializer();

    public BooleanArraySerializer() {
        super(BooleanCodec.INSTANCE);
    }

    @Override
    public final int getSize(Object value) {
        boolean[] array = (boolean[]) value;
        Checks.notNullParameter(array, "<this>");
        return array.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int index, Object builder, boolean checkIndex) {
        BooleanArrayBuffer buffer = (BooleanArrayBuffer) builder;
        Checks.notNullParameter(buffer, "builder");
        boolean element = decoder.readBooleanElement(descriptor, index);
        // Capacity has to be grown before the write, or a full buffer would overflow its items
        // array.
        PrimitiveBuffer.ensureCapacity(buffer);
        buffer.items[buffer.size] = element;
        buffer.size++;
    }

    @Override
    public final Object emptyArray() {
        return new boolean[0];
    }

    @Override
    public final Object toBuilder(Object value) {
        boolean[] array = (boolean[]) value;
        Checks.notNullParameter(array, "<this>");
        return new BooleanArrayBuffer(array);
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object value, int size) {
        boolean[] content = (boolean[]) value;
        Checks.notNullParameter(encoder, "encoder");
        Checks.notNullParameter(content, "content");
        // Only the first size entries are written, so size must not exceed content.length.
        for (int i = 0; i < size; i++) {
            encoder.writeBooleanElement(descriptor, i, content[i]);
        }
    }
}
