/*
 * Descriptor for a list-like array of a primitive element; its serial name is the element's name
 * with "Array" appended, e.g. "kotlin.Int" becomes "kotlin.IntArray".
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PrimitiveArrayType extends ListLikeDescriptor {
    public final String name;

    public PrimitiveArrayType(SerialDescriptor primitive) {
        super(primitive);
        Intrinsics.checkNotNullParameter(primitive, "primitive");
        this.name = primitive.getSerialName() + "Array";
    }

    @Override
    public final String getSerialName() {
        return this.name;
    }
}
