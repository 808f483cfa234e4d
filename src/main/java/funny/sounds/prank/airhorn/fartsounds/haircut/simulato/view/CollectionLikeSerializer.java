/*
 * Serializes a collection as a kotlinx-serialization collection structure, one element at a time
 * through elementSerializer. Reading goes the other way: empty() makes a builder, insertElement
 * fills it at the index the decoder reports, and toImmutable turns it into the result. Subclasses
 * choose the builder type and the kind of collection that is finally returned.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.Collection;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Stands for kotlinx-serialization's CollectionLikeSerializer (not subclassable from Java):
 * writes a collection element by element with elementSerializer and reads the elements into the
 * builder that empty() makes.
 */
public abstract class CollectionLikeSerializer implements KSerializer<Object> {
    public final KSerializer elementSerializer;

    public CollectionLikeSerializer(KSerializer elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    /**
     * A fresh, empty builder; deserialize calls it once for each value it reads.
     */
    public abstract Object empty();

    /**
     * index is the element's position in the encoded data; in the decoder's sequential mode it
     * runs 0, 1, 2 and so on.
     */
    public abstract void insertElement(int index, Object builder, Object element);

    public abstract int size(Object builder);

    /**
     * The final step of deserialize, called after the structure has been ended.
     */
    public abstract Object toImmutable(Object builder);

    public abstract Object toBuilder(Object collection);

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The value must be a Collection; any other type throws ClassCastException.
        Collection collection = (Collection) value;
        SerialDescriptor descriptor = getDescriptor();
        // The element count is announced up front, because some formats write the size before the
        // elements.
        CompositeEncoder composite = encoder.beginCollection(descriptor, collection.size());
        int index = 0;
        for (Object element : collection) {
            // Indices are given in iteration order, so [a, b] is written as element 0 = a and
            // element 1 = b.
            composite.encodeSerializableElement(descriptor, index++, this.elementSerializer, element);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Object builder = empty();
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // A decoder in sequential mode gives the size first, and the elements then arrive in order
        // without indices.
        if (composite.decodeSequentially()) {
            int count = composite.decodeCollectionSize(descriptor);
            for (int i = 0; i < count; i++) {
                insertElement(i, builder, composite.decodeSerializableElement(descriptor, i, this.elementSerializer, null));
            }
        } else {
            int index;
            // Otherwise each element brings its own index, and reading stops when the decoder
            // returns DECODE_DONE.
            while ((index = composite.decodeElementIndex(descriptor)) != CompositeDecoder.DECODE_DONE) {
                insertElement(index, builder, composite.decodeSerializableElement(descriptor, index, this.elementSerializer, null));
            }
        }
        // The structure is closed before the builder is converted, so the decoder has finished
        // with the input.
        composite.endStructure(descriptor);
        return toImmutable(builder);
    }
}
