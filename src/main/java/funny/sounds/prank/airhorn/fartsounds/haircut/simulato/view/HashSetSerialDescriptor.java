/*
 * Describes a HashSet for kotlinx.serialization as a list-like collection of the given element
 * descriptor, reported under the serial name kotlin.collections.HashSet.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class HashSetSerialDescriptor extends ListLikeDescriptor {
    @Override
    public final String getSerialName() {
        return "kotlin.collections.HashSet";
    }

    public HashSetSerialDescriptor(SerialDescriptor serialDescriptor) {
        super(serialDescriptor);
        Intrinsics.checkNotNullParameter(serialDescriptor, "elementDesc");
    }
}
