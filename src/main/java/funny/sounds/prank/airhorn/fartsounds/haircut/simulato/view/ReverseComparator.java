/*
 * Stateless comparator that sorts Comparable values in descending order by comparing its arguments
 * swapped. Reversing it gives the NaturalOrderComparator singleton rather than wrapping this
 * comparator again.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.internal.Intrinsics;
import java.util.Comparator;

public final class ReverseComparator implements Comparator {

    public static final ReverseComparator INSTANCE = new ReverseComparator();

    @Override // java.util.Comparator
    public final int compare(Object comparable, Object comparable2) {
        Comparable a = (Comparable) comparable;
        Comparable b = (Comparable) comparable2;
        // Null arguments are rejected with an exception rather than ordered.
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        // Example: compare(1, 2) returns 2.compareTo(1), which is positive, so 2 sorts before 1.
        return b.compareTo(a);
    }

    @Override // java.util.Comparator
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) NaturalOrderComparator.INSTANCE;
    }
}
