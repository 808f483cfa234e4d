/*
 * Base for binding-backed adapters in this package, on top of BasicRvAdapter, requiring the
 * holder's item type to be the adapter's item type B.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.adapter;

import androidx.viewbinding.ViewBinding;

import com.basic.lib.withbinding.BasicRvAdapter;
import com.basic.lib.withbinding.BasicRvViewHolder;

public abstract class BaseRvAdapter<B, VH extends BaseRvAdapter.ViewHolder<B, ?>> extends BasicRvAdapter<B, VH>{

    public static class ViewHolder<T,VB extends ViewBinding> extends BasicRvViewHolder<T,VB>{
        public ViewHolder(VB binding) {
            super(binding);
        }
    }
}
