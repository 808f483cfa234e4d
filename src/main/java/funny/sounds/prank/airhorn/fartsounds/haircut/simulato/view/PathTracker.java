/*
 * Builds a readable path for the current position in a structure, starting at "$", from the
 * parallel tokens and indices arrays up to depth. A list descriptor adds "[index]", any other
 * descriptor adds ".name" for its element index, NoValue adds nothing, and any other token adds
 * "['token']".
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;

import java.util.Arrays;

public final class PathTracker {
    public int[] indices;

    public int depth;

    public Object[] tokens;

    /**
     * Both arrays start with room for 8 levels; index -1 means no element chosen yet, and depth -1
     * means empty, so buildPath then returns just "$".
     */
    public PathTracker() {
        this.tokens = new Object[8];
        int[] indices = new int[8];
        for (int i = 0; i < 8; i++)
            indices[i] = -1;
        this.indices = indices;
        this.depth = -1;
    }

    public static final class NoValue {
        public static final NoValue INSTANCE = new NoValue();
    }

    /**
     * Example: a class descriptor at index 2 whose element 2 is "items", followed by a list
     * descriptor at index 0, gives "$.items[0]".
     */
    public final String buildPath() {
        StringBuilder builder = StringBuilderHelper.newStringBuilder("$");
        int count = this.depth + 1;
        for (int i = 0; i < count; i++) {
            Object object = this.tokens[i];
            if (object instanceof SerialDescriptor) {
                SerialDescriptor descriptor = (SerialDescriptor) object;
                if (Intrinsics.areEqual(descriptor.getKind(), StructureKind.LIST.INSTANCE)) {
                    // A list level with no element yet (-1) adds nothing.
                    if (this.indices[i] != -1) {
                        builder.append("[");
                        builder.append(this.indices[i]);
                        builder.append("]");
                    }
                    continue;
                }
                int elementIndex = this.indices[i];
                // A negative element index adds nothing, since there is no element name to look
                // up.
                if (elementIndex >= 0) {
                    builder.append(".");
                    builder.append(descriptor.getElementName(elementIndex));
                }
                continue;
            }
            if (object == NoValue.INSTANCE)
                continue;
            builder.append("[");
            builder.append("'");
            builder.append(object);
            builder.append("'");
            builder.append("]");
        }
        String string = builder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder().apply(builderAction).toString()");
        return string;
    }

    /**
     * The new length is depth * 2, not the old length doubled; with depth 8 both arrays grow from
     * 8 to 16, and existing entries keep their positions.
     */
    public final void grow() {
        int i = this.depth;
        Object[] oldTokens = this.tokens;
        Object[] newTokens = Arrays.copyOf(oldTokens, i * 2);
        Intrinsics.checkNotNullExpressionValue(newTokens, "copyOf(this, newSize)");
        this.tokens = newTokens;
        int[] oldIndices = this.indices;
        int[] newIndices = Arrays.copyOf(oldIndices, i * 2);
        Intrinsics.checkNotNullExpressionValue(newIndices, "copyOf(this, newSize)");
        this.indices = newIndices;
    }

    @Override
    public final String toString() {
        return buildPath();
    }
}
