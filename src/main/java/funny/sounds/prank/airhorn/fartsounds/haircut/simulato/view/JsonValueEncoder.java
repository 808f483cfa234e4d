/*
 * Writes objects as JSON through an Android JsonWriter, choosing encoders by exact runtime class.
 * The add overloads write a field name and then pass the value to encodeValue. encodeValue picks a
 * JSON shape by type and recurses into arrays, collections and maps. Nested encoders get this same
 * instance as their context, so all output goes to one writer. The isOpen flag is shared state:
 * once it is false, each step guarded by checkOpen throws instead of writing.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.util.Base64;
import android.util.JsonWriter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class JsonValueEncoder implements ObjectEncoderContext, ValueEncoderContext {
    public final ObjectEncoder<Object> fallbackEncoder;
    /**
     * When true, a null field is dropped together with its name; when false, it is written as the
     * name plus JSON null.
     */
    public final boolean ignoreNullValues;
    public boolean isOpen = true;
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final JsonWriter writer;

    public JsonValueEncoder(@NonNull BufferedWriter bufferedWriter, @NonNull HashMap map, @NonNull HashMap map2, FallbackEncoder fallbackEncoder, boolean z) {
        this.writer = new JsonWriter(bufferedWriter);
        this.objectEncoders = map;
        this.valueEncoders = map2;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = z;
    }

    /**
     * Runs before writer calls and throws IllegalStateException whenever isOpen is false.
     */
    public final void checkOpen() throws IOException {
        if (!this.isOpen) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    @Override
    @NonNull
    public final ValueEncoderContext add(@Nullable String str) throws IOException {
        checkOpen();
        this.writer.value(str);
        return this;
    }

    @Override
    @NonNull
    public final ValueEncoderContext add(boolean z) throws IOException {
        checkOpen();
        this.writer.value(z);
        return this;
    }

    @Override
    @NonNull
    public final ObjectEncoderContext add(@NonNull FieldDescriptor fieldDescriptor, @Nullable Object obj) throws IOException {
        // Goes through add(Object, String), so the same null rule and type dispatch apply as for
        // map entries.
        return add(obj, fieldDescriptor.name);
    }

    @Override
    @NonNull
    public final ObjectEncoderContext add(@NonNull FieldDescriptor fieldDescriptor, long j) throws IOException {
        // Primitive long and int fields always write their name, because a primitive cannot be
        // null.
        checkOpen();
        this.writer.name(fieldDescriptor.name);
        checkOpen();
        this.writer.value(j);
        return this;
    }

    @Override
    @NonNull
    public final ObjectEncoderContext add(@NonNull FieldDescriptor fieldDescriptor, int i) throws IOException {
        checkOpen();
        this.writer.name(fieldDescriptor.name);
        checkOpen();
        this.writer.value(i);
        return this;
    }

    @NonNull
    public final JsonValueEncoder add(@Nullable Object obj, @NonNull String str) throws IOException {
        // With null skipping, a null value writes nothing at all: the map {"a": null, "b": 1}
        // becomes {"b":1}.
        if (this.ignoreNullValues) {
            if (obj == null) {
                return this;
            }
            checkOpen();
            this.writer.name(str);
            return encodeValue(obj);
        }
        // Without null skipping, the name is written first and then either null or the encoded
        // value, so the same map gives {"a":null,"b":1}.
        checkOpen();
        this.writer.name(str);
        if (obj == null) {
            this.writer.nullValue();
            return this;
        }
        return encodeValue(obj);
    }

    @NonNull
    public final JsonValueEncoder encodeValue(@Nullable Object obj) throws IOException {
        JsonWriter jsonWriter = this.writer;
        if (obj == null) {
            jsonWriter.nullValue();
            return this;
        }
        if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
            return this;
        }
        if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                checkOpen();
                // A byte array becomes a single Base64 string rather than a JSON array of numbers.
                jsonWriter.value(Base64.encodeToString((byte[]) obj, 2));
                return this;
            }
            // Other arrays become JSON arrays. Primitive elements are written directly, while
            // Number[] and other object arrays recurse per element, so int[]{1,2} gives [1,2] and
            // nested arrays nest.
            jsonWriter.beginArray();
            if (obj instanceof int[]) {
                for (int i : (int[]) obj) {
                    jsonWriter.value(i);
                }
            } else if (obj instanceof long[]) {
                for (long j : (long[]) obj) {
                    checkOpen();
                    jsonWriter.value(j);
                }
            } else if (obj instanceof double[]) {
                for (double d : (double[]) obj) {
                    jsonWriter.value(d);
                }
            } else if (obj instanceof boolean[]) {
                for (boolean z : (boolean[]) obj) {
                    jsonWriter.value(z);
                }
            } else if (obj instanceof Number[]) {
                for (Number number : (Number[]) obj) {
                    encodeValue(number);
                }
            } else {
                for (Object obj3 : (Object[]) obj) {
                    encodeValue(obj3);
                }
            }
            jsonWriter.endArray();
            return this;
        }
        if (obj instanceof Collection) {
            jsonWriter.beginArray();
            for (Object obj2 : (Collection) obj) {
                encodeValue(obj2);
            }
            jsonWriter.endArray();
            return this;
        }
        // Maps become JSON objects, and each entry goes through add, so ignoreNullValues applies
        // to entries too.
        if (obj instanceof Map) {
            jsonWriter.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) obj).entrySet()) {
                Object key = entry.getKey();
                try {
                    // A key that is not a String fails this cast, and the error is rethrown as
                    // EncodingException naming the key and its class.
                    String name = (String) key;
                    add(entry.getValue(), name);
                } catch (ClassCastException e) {
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }
            jsonWriter.endObject();
            return this;
        }
        // Lookup uses the exact class, so a subclass of a registered type does not match. The
        // braces are written here, so an object encoder writes only fields.
        Encoder objectEncoder = this.objectEncoders.get(obj.getClass());
        if (objectEncoder != null) {
            jsonWriter.beginObject();
            objectEncoder.encode(obj, this);
            jsonWriter.endObject();
            return this;
        }
        // Value encoders are consulted only after object encoders and get no surrounding braces,
        // so they write one bare value.
        Encoder valueEncoder = this.valueEncoders.get(obj.getClass());
        if (valueEncoder != null) {
            valueEncoder.encode(obj, this);
            return this;
        }
        if (obj instanceof Enum) {
            String name = ((Enum<?>) obj).name();
            checkOpen();
            jsonWriter.value(name);
            return this;
        }
        // Anything still unmatched goes to the fallback encoder, wrapped in braces.
        Encoder fallback = this.fallbackEncoder;
        jsonWriter.beginObject();
        fallback.encode(obj, this);
        jsonWriter.endObject();
        return this;
    }
}
