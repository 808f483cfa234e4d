package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.BaseRecordBean;

import java.util.Comparator;

/**
 * Sorts records by sort key in descending order, because the arguments are swapped.
 */
public final class ReverseRecordComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return AppStoreKt.compareValues(((BaseRecordBean) second).getSortKey(), ((BaseRecordBean) first).getSortKey());
   }
}
