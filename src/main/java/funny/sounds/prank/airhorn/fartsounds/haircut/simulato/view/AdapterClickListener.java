/*
 * Click listener for rows of a RecyclerView adapter. On a click it looks up the item at the
 * holder's current adapter position and passes that item, together with the holder, to the
 * adapter's optional item callback.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.adapter.BaseRvCustomAdapter;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.adapter.RvHomeSoundsAdapter;

public final class AdapterClickListener implements View.OnClickListener {
    /**
     * Only 0 reaches the adapter callback; every other value goes to the default branch.
     */
    public final int kind;
    public final Object owner;
    public final Object holder;

    public AdapterClickListener(final int kind, final Object owner, final Object holder) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            default: {
                // No other kind is created in the app.
                Intrinsics.checkNotNull(this.owner);
                throw null;
            }
            case 0: {
                final RvHomeSoundsAdapter rvHomeSoundsAdapter = (RvHomeSoundsAdapter)this.owner;
                final RecyclerView.ViewHolder viewHolder = (BaseRvCustomAdapter.ViewHolder)this.holder;
                Intrinsics.checkNotNullParameter(rvHomeSoundsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                final Function2 onBindItem = rvHomeSoundsAdapter.onBindItem;
                // The callback is optional, so when none is set a click does nothing.
                if (onBindItem == null) {
                    return;
                }
                // The position is read at click time, not captured when the row was bound, so the
                // item matches the holder even after rows have moved.
                onBindItem.invoke(rvHomeSoundsAdapter.getItem(viewHolder.getAdapterPosition()), viewHolder);
            }
        }
    }
}
