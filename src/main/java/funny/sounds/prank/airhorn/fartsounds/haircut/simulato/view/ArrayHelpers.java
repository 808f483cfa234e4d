/*
 * Static Java forms of Kotlin array extension helpers: wrapping an array as a fixed-size list,
 * filling it, copying ranges and clearing ranges. Each helper null-checks its array arguments with
 * Intrinsics before handing the work to Arrays or System.arraycopy.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import java.util.List;

public class ArrayHelpers {
    public static final <T> List<T> asFixedList(T[] $this$asList) {
        Intrinsics.checkNotNullParameter($this$asList, "<this>");
        // The list is a view backed by the array: set writes through to it, while add and remove
        // throw UnsupportedOperationException.
        List<T> listAsList = Arrays.asList($this$asList);
        Intrinsics.checkNotNullExpressionValue(listAsList, "asList(...)");
        return listAsList;
    }

    public static void fillWith(Object[] $this$fillWith, Object value) {
        // The length is read before the Intrinsics check, so a null array fails here with a plain
        // NullPointerException.
        int length = $this$fillWith.length;
        Intrinsics.checkNotNullParameter($this$fillWith, "<this>");
        Arrays.fill($this$fillWith, 0, length, value);
    }

    public static final void copyBytesInto(byte[] $this$copyInto, int destinationOffset, int startIndex, byte[] destination, int endIndex) {
        Intrinsics.checkNotNullParameter($this$copyInto, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // Copies endIndex - startIndex bytes, e.g. startIndex 2 and endIndex 5 copy three bytes to
        // destinationOffset onward; unlike copyObjectsInto, startIndex comes before destination in
        // the parameters.
        System.arraycopy($this$copyInto, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static final void copyObjectsInto(Object[] $this$copyInto, int destinationOffset, Object[] destination, int startIndex, int endIndex) {
        Intrinsics.checkNotNullParameter($this$copyInto, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        System.arraycopy($this$copyInto, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static final void clearRange(Object[] $this$fill, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter($this$fill, "<this>");
        // fromIndex is inclusive and toIndex exclusive, so (2, 5) nulls slots 2, 3 and 4.
        Arrays.fill($this$fill, fromIndex, toIndex, null);
    }
}
