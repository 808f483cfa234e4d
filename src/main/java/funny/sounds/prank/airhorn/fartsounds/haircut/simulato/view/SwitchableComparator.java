/*
 * Comparator whose ordering depends on mode: mode 0 sorts Config options by id, and any other mode
 * sorts ranked entries by descriptor rank, ascending.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.OptionsBundle;

import java.util.Comparator;

public final class SwitchableComparator implements Comparator {
    public final int mode;

    public SwitchableComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        switch (mode) {
            case 0:
                // String ids compare lexicographically, so "a" sorts before "b".
                return ((Config.Option) obj1).getId().compareTo(((Config.Option) obj2).getId());
            default:
                RankedItems.Entry a = (RankedItems.Entry) obj1;
                RankedItems.Entry a2 = (RankedItems.Entry) obj2;
                // Integer.compare avoids the overflow that subtracting two extreme ranks could
                // cause.
                return Integer.compare(a.descriptor.rank, a2.descriptor.rank);
        }
    }
}
