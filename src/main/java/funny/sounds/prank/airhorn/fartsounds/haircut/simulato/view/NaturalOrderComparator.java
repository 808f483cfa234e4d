/*
 * Casts the first argument to Comparable and passes the second as it is. Objects that are not
 * comparable fail with ClassCastException, and a null first argument throws NullPointerException.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.Comparator;

/**
 * Orders Comparables from smallest to largest; reversed() gives ReverseComparator.
 */
public final class NaturalOrderComparator implements Comparator {

    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    @Override
    public final int compare(Object a, Object b) {
        return ((Comparable) a).compareTo(b);
    }

    @Override
    public final Comparator reversed() {
        return ReverseComparator.INSTANCE;
    }
}
