/*
 * Defines a factory that builds a serializer from the serializers of a type's arguments, with two
 * variants: one returns null, and one throws after its parameter check.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

import java.util.List;

public abstract class SerializerFactory {

    /** It produces null serializers. */
    public static final class NullSerializerFactory extends SerializerFactory {
        @Override
        public final KSerializer<?> create(List<? extends KSerializer<?>> typeArgumentsSerializers) {
            // The list is still checked for null even though the result never depends on it.
            Intrinsics.checkNotNullParameter(typeArgumentsSerializers, "typeArgumentsSerializers");
            return null;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj instanceof NullSerializerFactory) {
                // This compares two nulls, so equals is true for any other NullSerializerFactory.
                if (Intrinsics.areEqual((Object) null, null)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            throw null;
        }
    }
    /** Creates a serializer from the serializers of the type arguments. */
    public abstract KSerializer<?> create(List<? extends KSerializer<?>> typeArgumentsSerializers);

    public static final class UnsupportedSerializerFactory extends SerializerFactory {
        @Override
        public final KSerializer<?> create(List<? extends KSerializer<?>> typeArgumentsSerializers) {
            Intrinsics.checkNotNullParameter(typeArgumentsSerializers, "typeArgumentsSerializers");
            // Throwing null raises a NullPointerException after the parameter check.
            throw null;
        }
    }

}
