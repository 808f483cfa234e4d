/*
 * Lists SettingSort categories and lets the user reorder them by dragging each row's sort handle.
 * An ItemTouchHelper driven by RVItemTouchHelperCallBack runs the drag and works on the adapter's
 * live list through getItems. The helper must be attached in onAttachedToRecyclerView before any
 * drag can start. When the callback reports a move between two different positions,
 * SortChangeListener rebuilds the whole order as a '|'-joined id string. It then saves that string
 * to PreferenceStore and posts a home update event.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.Analytics;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.Lambda;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PreferenceStore;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.DragTouchListener;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.StringBuilderHelper;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.SettingSort;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.SettingSortItemBinding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.presenter.EventBusHomeUpdate;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.view.RVItemTouchHelperCallBack;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class RvAdapterDragItem extends BaseRvAdapter<SettingSort, RvAdapterDragItem.ViewHolder> implements RVItemTouchHelperCallBack.ItemListProvider {
    public final ItemTouchHelper itemTouchHelper;
    /**
     * Created in the field initializer so it already exists when the constructor wraps it in the
     * ItemTouchHelper. It gets this adapter as the list provider and SortChangeListener as the
     * two-argument from/to handler.
     */
    public final RVItemTouchHelperCallBack touchHelperCallback = new RVItemTouchHelperCallBack(this, new SortChangeListener());

    public RvAdapterDragItem() {
        itemTouchHelper = new ItemTouchHelper(this.touchHelperCallback);
    }

    @Override
    public final ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        SettingSortItemBinding binding = SettingSortItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        ViewHolder viewHolder = new ViewHolder(binding);
        // Only the sort handle image gets the touch listener, so drags start from that icon and
        // not from the rest of the row. The listener gets the callback, the helper and this
        // holder.
        binding.imgSettingSort.setOnTouchListener(new DragTouchListener(touchHelperCallback, itemTouchHelper, viewHolder));
        return viewHolder;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        // ItemTouchHelper receives touch events only after it is attached. Without this call the
        // handle's drag request has no RecyclerView to act on.
        this.itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    public static final class ViewHolder extends BaseRvAdapter.ViewHolder<SettingSort, SettingSortItemBinding> {
        public ViewHolder(SettingSortItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(SettingSort settingSort) {
            SettingSort settingSort2 = settingSort;
            SettingSortItemBinding itemBinding = this.binding;
            // Name, header icon and background all come from resource ids on the SettingSort, so a
            // row shows only packaged resources.
            itemBinding.tv.setText(this.context.getString(settingSort2.getNameResId()));
            itemBinding.headerSettingSort.setImageResource(settingSort2.getHeaderResId());
            itemBinding.imgBackground.setImageResource(settingSort2.getBackgroundResId());
        }
    }

    /**
     * A Kotlin two-argument function object; super(2) declares its arity. It returns Unit.INSTANCE
     * whether or not anything changed.
     */
    private final class SortChangeListener extends Lambda implements Function2 {
        SortChangeListener() {
            super(2);
        }

        @Override
        public final Object invoke(Object p0, Object p1) {
            Integer from = (Integer) p0;
            Integer to = (Integer) p1;
            // Skips work when either position is null or the item ends where it started. A drop
            // back on the same slot therefore neither saves nor notifies.
            if (from != null && to != null && !Intrinsics.areEqual(from, to)) {
                // Clears the selection before the new order is stored.
                RvAdapterDragItem.this.setSelectedItem(null);
                int i = 0;
                String sortIds = "";
                // 拼接新的排序 id，以 '|' 分隔
                for (Object element : RvAdapterDragItem.this.dataList) {
                    int i2 = i + 1;
                    // i goes negative only if the counter wraps past Integer.MAX_VALUE;
                    // throwIndexOverflow then raises instead of building a wrong string.
                    if (i >= 0) {
                        SettingSort settingSort = (SettingSort) element;
                        if (i != RvAdapterDragItem.this.dataList.size() - 1) {
                            sortIds = StringBuilderHelper.newStringBuilder(sortIds).append(settingSort.getId()).append('|').toString();
                        } else {
                            sortIds = StringBuilderHelper.newStringBuilder(sortIds).append(settingSort.getId()).toString();
                        }
                        i = i2;
                    } else {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
                Analytics.logEvent("category_sort_click", "sort_change");
                // Replaces the stored order with the full id string, not with a delta, so the
                // saved value always lists every category currently in the adapter.
                PreferenceStore.sortId.getValue().setValue(sortIds);
                // Listeners for HomeUpdateMessage on the default EventBus learn of the new order;
                // posting happens only after the preference is written.
                EventBus.getDefault().post(new EventBusHomeUpdate.HomeUpdateMessage());
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public final ArrayList<?> getItems() {
        // Returns the adapter's own dataList field rather than a copy, so whatever the touch
        // callback does to this list acts on the displayed data.
        return dataList;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        super.onBindViewHolder(viewHolder, i);
    }
}
