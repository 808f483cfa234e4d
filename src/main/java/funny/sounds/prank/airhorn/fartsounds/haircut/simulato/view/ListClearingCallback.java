/*
 * Glide pool resetter that empties a pooled List in place, so it comes back from the pool without
 * elements from earlier use.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.bumptech.glide.util.pool.FactoryPools;
import androidx.annotation.NonNull;

import java.util.List;

public final class ListClearingCallback implements FactoryPools.Resetter {
    @Override
    public final void reset(@NonNull Object data) {
        // Any object that is not a List makes the cast throw ClassCastException.
        final List list = (List) data;
        list.clear();
    }
}
