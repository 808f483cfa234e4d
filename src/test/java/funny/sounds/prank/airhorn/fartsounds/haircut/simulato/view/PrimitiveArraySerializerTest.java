/*
 * Round-trips serializers through a list-backed encoder and decoder pair. The encoder records
 * every value, writing a collection as its size followed by its items. The decoder reads the same
 * entries back in the same order. The tests cover int, boolean and byte arrays, a nullable wrapper
 * and a HashSet of chars, and they check the serial names.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractDecoder;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;
import org.junit.Test;

public class PrimitiveArraySerializerTest {

    /** Writes each value (a collection as its size, then its elements) into a list. */
    static final class ListEncoder extends AbstractEncoder {
        final List<Object> out = new ArrayList<>();

        @Override public SerializersModule getSerializersModule() { return SerializersModuleKt.getEmptySerializersModule(); }
        /**
         * AbstractEncoder routes each primitive encode call to encodeValue, so this one override
         * records ints, booleans, bytes and chars alike.
         */
        @Override public void encodeValue(Object value) { out.add(value); }
        @Override public void encodeNull() { out.add(null); }
        /**
         * Returning itself makes the collection's items land in the same list right after the
         * size.
         */
        @Override public CompositeEncoder beginCollection(SerialDescriptor d, int size) { out.add(size); return this; }
    }

    /** Reads the list back in the same order. */
    static final class ListDecoder extends AbstractDecoder {
        final List<Object> in;
        /**
         * Index of the next entry to read; it ends equal to the list size when everything was
         * consumed.
         */
        int pos;

        ListDecoder(List<Object> in) { this.in = in; }
        @Override public SerializersModule getSerializersModule() { return SerializersModuleKt.getEmptySerializersModule(); }
        @Override public Object decodeValue() { return in.get(pos++); }
        /**
         * Only peeks at the next entry; decodeNull then steps past it, so a null takes exactly one
         * entry.
         */
        @Override public boolean decodeNotNullMark() { return in.get(pos) != null; }
        @Override public Void decodeNull() { pos++; return null; }
        /**
         * Sequential decoding lets a serializer read the size and then that many items in order.
         * decodeElementIndex only reports done.
         */
        @Override public boolean decodeSequentially() { return true; }
        @Override public int decodeCollectionSize(SerialDescriptor d) { return (Integer) decodeValue(); }
        @Override public int decodeElementIndex(SerialDescriptor d) { return CompositeDecoder.DECODE_DONE; }
    }

    private static Object roundTrip(KSerializer serializer, Object value) {
        ListEncoder encoder = new ListEncoder();
        serializer.serialize(encoder, value);
        ListDecoder decoder = new ListDecoder(encoder.out);
        Object result = serializer.deserialize(decoder);
        // Every recorded entry must have been read, which fails if a serializer reads fewer or
        // more entries than it wrote.
        assertEquals(encoder.out.size(), decoder.pos);
        return result;
    }

    @Test
    public void primitiveArraysRoundTripPastTheBuilderCapacity() {
        int[] ints = new int[25];
        for (int i = 0; i < ints.length; i++) {
            // Values run from -7 up to 569, negatives included, over 25 items.
            ints[i] = i * i - 7;
        }
        boolean[] flags = new boolean[12];
        // Index 11 is the last flag, so the end of the array is covered too.
        flags[3] = flags[11] = true;
        assertArrayEquals(ints, (int[]) roundTrip(IntArraySerializer.INSTANCE, ints));
        assertArrayEquals(flags, (boolean[]) roundTrip(BooleanArraySerializer.instance, flags));
        assertArrayEquals(new byte[]{1, -2, 127}, (byte[]) roundTrip(ByteArraySerializer.INSTANCE, new byte[]{1, -2, 127}));
        assertEquals("kotlin.IntArray", IntArraySerializer.INSTANCE.getDescriptor().getSerialName());
    }

    @Test
    public void nullableAndHashSetSerializersRoundTrip() {
        NullableSerializer<Object> nullable = new NullableSerializer<>(ByteArraySerializer.INSTANCE);
        // A null is written as a single null entry and read back through decodeNull.
        assertNull(roundTrip(nullable, null));
        assertArrayEquals(new byte[]{5, 6}, (byte[]) roundTrip(nullable, new byte[]{5, 6}));
        HashSetSerializer<Character> set = new HashSetSerializer<>(CharSerializer.INSTANCE);
        HashSet<Character> chars = new HashSet<>(Arrays.asList('a', 'z', 'q'));
        // Sets compare by contents, so the decoded set matches whatever order the chars were
        // written in.
        assertEquals(chars, roundTrip(set, chars));
        assertEquals("kotlin.collections.HashSet", set.getDescriptor().getSerialName());
    }
}
