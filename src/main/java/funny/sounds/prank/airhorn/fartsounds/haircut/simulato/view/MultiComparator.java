/*
 * A single Comparator whose ordering is picked by kind. Kind 0 delegates to an external helper.
 * Kind 2 orders objects by three fields, kind 1 reports all pairs as equal, and any other kind
 * orders samples by their float value.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.Comparator;

public final class MultiComparator implements Comparator {
    public final int kind;

    @Override
    public final int compare(final Object o, final Object o2) {
        switch (kind) {
            case 0: {
                final Integer integer = (Integer) o;
                final Integer n = (Integer) o2;
                return com.applovin.impl.m6.d(integer, n);
            }
            case 2: {
                final com.google.android.exoplayer2.ui.e.b b = (com.google.android.exoplayer2.ui.e.b) o;
                final com.google.android.exoplayer2.ui.e.b b2 = (com.google.android.exoplayer2.ui.e.b) o2;
                int g;
                // The arguments are swapped for b, so larger b sorts first. For example, b values
                // 5 and 3 give a negative result, putting 5 ahead. Ties fall through to c, then d,
                // both ascending.
                if ((g = Integer.compare(b2.b, b.b)) == 0) {
                    if ((g = b.c.compareTo(b2.c)) == 0) {
                        g = b.d.compareTo(b2.d);
                    }
                }
                return g;
            }
            case 1: {
                final Integer n2 = (Integer)o;
                final Integer n3 = (Integer)o2;
                final int[] i = DefaultTrackSelector.d;
                return 0;
            }
            default: {
                final SlidingPercentile.Sample sample = (SlidingPercentile.Sample)o;
                final SlidingPercentile.Sample sample2 = (SlidingPercentile.Sample)o2;
                // Float.compare puts NaN after every other value and -0.0 before 0.0, unlike the <
                // operator.
                return Float.compare(sample.value, sample2.value);
            }
        }
    }

    /**
     * The comparator is raw, so each kind's casts fail with ClassCastException only when compare
     * is called.
     */
    public MultiComparator(int kind) {
        this.kind = kind;
    }
}
