/*
 * Orders BaseRecordBean items by sort key, largest first. It passes the operands to compareValues
 * in swapped order, which also places null keys last.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.BaseRecordBean;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ReverseRecordComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((BaseRecordBean) second).getSortKey(), ((BaseRecordBean) first).getSortKey());
   }
}
