/*
 * One Comparator class whose constructor selector picks among four orderings. Three of them
 * delegate to static comparison methods, and the default compares three fields of the objects
 * directly.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.Comparator;

public final class ComparatorDispatch implements Comparator {
    public final int kind;

    public ComparatorDispatch(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            // Case 2 casts both arguments to Integer, so it only works on Integer elements.
            case 0:
                return com.applovin.impl.f2.b((com.applovin.impl.f9) obj, (com.applovin.impl.f9) obj2);
            case 1:
                return com.applovin.impl.jk.b.b((com.applovin.impl.jk.b) obj, (com.applovin.impl.jk.b) obj2);
            case 2:
                return com.applovin.impl.m6.c((Integer) obj, (Integer) obj2);
            default:
                com.google.android.exoplayer2.ui.e.b bVar = (com.google.android.exoplayer2.ui.e.b) obj;
                com.google.android.exoplayer2.ui.e.b bVar2 = (com.google.android.exoplayer2.ui.e.b) obj2;
                // The arguments are compared second-before-first, so the default ordering is
                // descending: field a decides, with ties broken by field c and then by field d.
                // For example, items with a values 3 and 5 sort with the 5 item first.
                int compare = Integer.compare(bVar2.a, bVar.a);
                if (compare == 0) {
                    compare = bVar2.c.compareTo(bVar.c);
                    if (compare == 0) {
                        return bVar2.d.compareTo(bVar.d);
                    }
                }
                return compare;
        }
    }
}
