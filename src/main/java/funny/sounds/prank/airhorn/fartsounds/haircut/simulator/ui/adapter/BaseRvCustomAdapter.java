/*
 * Same holder constraint as BaseRvAdapter, but built on BasicRvAdapterNotBinding; its holder still
 * wraps a ViewBinding.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.adapter;

import androidx.viewbinding.ViewBinding;

import com.basic.lib.basic.BasicRvAdapterNotBinding;
import com.basic.lib.withbinding.BasicRvViewHolder;

/**
 * 自定义的Adapter
 */

public abstract class BaseRvCustomAdapter<B, VH extends BaseRvCustomAdapter.ViewHolder<B, ?>>
        extends BasicRvAdapterNotBinding<B, VH> {

    public static class ViewHolder<T,VB extends ViewBinding> extends BasicRvViewHolder<T,VB> {
        public ViewHolder(VB binding) {
            super(binding);
        }
    }
}
