/*
 * Two shared field descriptors for encoding protobuf map entries.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** The descriptors of a protobuf map entry: key tagged 1, value tagged 2. */
public final class ProtobufEncoderContext {
    /**
     * The key uses tag 1 and the value uses tag 2, which is how protobuf encodes map entries.
     */
    public static final FieldDescriptor MAP_KEY_DESC = new FieldDescriptor("key", AnnotationMaps.of(FieldTag.class, new FieldTagImpl(1)));
    public static final FieldDescriptor MAP_VALUE_DESC = new FieldDescriptor("value", AnnotationMaps.of(FieldTag.class, new FieldTagImpl(2)));
}
