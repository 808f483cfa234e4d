/*
 * TaggedDecoder base that uses each element's name from the descriptor as its tag; subclasses can
 * override elementName to change those names.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.TaggedDecoder;

import java.util.ArrayList;

public abstract class TaggedStringSerializer extends TaggedDecoder<String> {
    @Override
    public final String getTag(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        String nestedName = elementName(descriptor, index);
        Intrinsics.checkNotNullParameter(nestedName, "nestedName");
        String str = getCurrentTagOrNull();
        return nestedName;
    }

    public String elementName(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return descriptor.getElementName(index);
    }
}
