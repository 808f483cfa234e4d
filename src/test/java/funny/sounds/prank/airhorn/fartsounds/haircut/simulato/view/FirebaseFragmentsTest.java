/*
 * Tests two helpers. ShortUuid.generateId must return 22 URL-safe characters that start with c, d,
 * e or f and differ between calls. JsonValueEncoder must write a nested map through the value
 * encoders and object encoders registered with it.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class FirebaseFragmentsTest {
    @Test
    public void generatedIdsAreShortUrlSafeAndDistinct() {
        String id = ShortUuid.generateId();
        // 22 characters from a 64-symbol alphabet carry 132 bits.
        assertEquals(22, id.length());
        assertTrue(id, id.matches("[cdef][A-Za-z0-9_-]{21}"));
        assertTrue(!id.equals(ShortUuid.generateId()));
    }

    @Test
    public void jsonEncoderWritesNestedValuesAndRegisteredObjects() throws Exception {
        FieldDescriptor count = new FieldDescriptor("count", new HashMap());
        HashMap objectEncoders = new HashMap();
        // The object encoder writes a StringBuilder as an object with one field, count, set to its
        // length.
        objectEncoders.put(StringBuilder.class, (ObjectEncoder<StringBuilder>) (sb, ctx) -> ctx.add(count, sb.length()));
        HashMap valueEncoders = new HashMap();
        valueEncoders.put(String.class, (ValueEncoder<String>) (str, ctx) -> ctx.add(str));
        valueEncoders.put(Boolean.class, (ValueEncoder<Boolean>) (b, ctx) -> ctx.add(b.booleanValue()));
        StringWriter out = new StringWriter();
        JsonValueEncoder encoder = new JsonValueEncoder(new BufferedWriter(out), objectEncoders, valueEncoders, (o, ctx) -> { }, true);
        // A LinkedHashMap keeps insertion order, so the expected JSON order is fixed. The expected
        // string has no "skip" key, so with this setup the null entry is left out.
        Map<String, Object> value = new LinkedHashMap<>();
        value.put("name", "a");
        value.put("skip", null);
        value.put("list", Arrays.asList(1, true, new byte[] {1, 2, 3}));
        value.put("obj", new StringBuilder("xyz"));
        encoder.encodeValue(value);
        // The BufferedWriter holds output until it is flushed, so the flush must come before the
        // StringWriter is read.
        encoder.writer.flush();
        // The byte array in the list comes out as a Base64 string, and the StringBuilder "xyz"
        // comes out as {"count":3}.
        assertEquals("{\"name\":\"a\",\"list\":[1,true,\"AQID\"],\"obj\":{\"count\":3}}", out.toString());
    }
}
