package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.ArrayList;

/**
 * Tags each element with its name from the descriptor.
 */
public abstract class TaggedStringSerializer extends TaggedValueCoder<String> {
    @Override
    public final String getTag(ValueDescriptor descriptor, int index) {
        Intrinsics.e(descriptor, "<this>");
        String nestedName = elementName(descriptor, index);
        Intrinsics.e(nestedName, "nestedName");
        ArrayList stack = this.tagStack;
        Intrinsics.e(stack, "<this>");
        String str = (String) (stack.isEmpty() ? null : stack.get(stack.size() - 1));
        return nestedName;
    }

    /**
     * Subclasses override this to rename elements.
     */
    public String elementName(ValueDescriptor descriptor, int index) {
        Intrinsics.e(descriptor, "descriptor");
        return descriptor.getElementName(index);
    }
}
