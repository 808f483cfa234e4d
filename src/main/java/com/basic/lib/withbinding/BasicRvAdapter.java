/*
 * RecyclerView adapter base holding a list of items, an optional selected item and an item click
 * callback. Holders come from createItemViewHolder with a click listener on each item view. A full
 * bind calls holder.bind and, once selection is enabled, setItemSelected. setSelectedItem enables
 * selection and notifies the old and new rows with a Bundle payload. The payload overload
 * recognises that Bundle and updates only the selection state without rebinding the row.
 * setDataList stores a copy of the list and picks a notify call from the old and new sizes.
 */
package com.basic.lib.withbinding;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.lib.basic.BasicRvViewHolderNotBinding;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.AlarmClickListener;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public abstract class BasicRvAdapter<B, VH extends BasicRvViewHolderNotBinding<B>>
        extends RecyclerView.Adapter<VH> {

    /**
     * 是否启用选中状态
     */
    public boolean hasSelection; //默认false
    /**
     * Matched against items with equals; null means no row is selected.
     */
    public B selectedItem;

    /**
     * Replaced rather than mutated by setDataList, which stores its own copy of the caller's list.
     */
    public ArrayList<B> dataList = new ArrayList<>();

    /**
     * item 被点击时的回调
     */
    public Function2<? super B, ? super VH, Unit> onItemClickListener;


    /**
     * RecyclerView 的 item 数量
     */
    @Override
    public final int getItemCount() {
        ArrayList<B> list = dataList;
        return list == null ? 0 : list.size();
    }

    /**
     * 创建 ViewHolder 并添加点击事件监听器。
     */
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolderWithClick(parent, viewType);
    }

    public void onBindViewHolder(VH holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Out-of-range positions and null items are skipped, so the holder keeps whatever it
        // showed before.
        B item = isValidPosition(position) ? dataList.get(position) : null;
        if (item != null) {
            holder.bind(item);
            if (hasSelection) {
                // Applied only after hasSelection is set, which setSelectedItem does; a null
                // selectedItem marks every row unselected.
                holder.setItemSelected(selectedItem != null ? Intrinsics.areEqual(selectedItem, item) : false);
            }
        }
    }

    /**
     * 数据变更时更新视图。
     */
    @Override
    public final void onBindViewHolder(VH holder, int position, @NotNull List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Only the first payload is examined. A missing payload or one of another type falls
        // through to super, which performs a full bind through the two-argument overload.
        Object payload = CollectionsKt.firstOrNull(payloads);
        if (payload != null && payload instanceof Bundle) {
            boolean handled = false;
            Bundle bundle = (Bundle) payload;
            Set<String> keySet = bundle.keySet();
            Intrinsics.checkNotNullExpressionValue(keySet, "keySet(...)");
            Collection<Object> collection = new ArrayList();
            //如果只改变选中状态
            for (Object element : keySet) {
                String key = (String) element;
                Intrinsics.checkNotNull(key);
                if (Intrinsics.areEqual(key,"BasicViewHolder_UpdateViewSelectedState")) {
                    boolean isSelected;
                    B bean = dataList.get(position);
                    B current = selectedItem;
                    if (current != null) {
                        isSelected = Intrinsics.areEqual(current, bean);
                    } else {
                        isSelected = false;
                    }
                    holder.setItemSelected(isSelected);
                    handled = true;
                }
                if (handled) {
                    collection.add(element);
                }
            }
            // The collection is non-empty exactly when the selection key was present, so such a
            // bundle returns early and any other bundle gets a full bind.
            if (!collection.isEmpty()) {
                return;
            }
        }
        super.onBindViewHolder(holder, position, payloads);
    }

    public final boolean isValidPosition(int position) {
        return position >= 0 && position < dataList.size();
    }

    public VH createViewHolderWithClick(ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final VH viewHolder = createItemViewHolder(parent, viewType);
        // The listener gets the adapter and this holder, and it is created once per holder rather
        // than on every bind.
        viewHolder.itemView.setOnClickListener(new AlarmClickListener(0, BasicRvAdapter.this, viewHolder));
        return viewHolder;
    }

    public void setDataList(@NotNull List<? extends B> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        int oldSize = this.dataList.size();
        int newSize = dataList.size();
        //数据未变化则不处理
        if(newSize == oldSize&&Intrinsics.areEqual(dataList,this.dataList)){
            return;
        }
        this.dataList = new ArrayList(dataList);
        // Example: old 0, new 5 inserts rows 0 to 4; old 3, new 5 refreshes everything; old 3, new
        // 0 removes 3 rows; old 0, new 0 has already returned above.
        if(!this.dataList.isEmpty()){
            if(oldSize > 0){
                notifyDataSetChanged();
            }else{
                notifyItemRangeInserted(0,this.dataList.size());
            }
        }else{
            notifyItemRangeRemoved(0, oldSize);
        }
    }

    public final void setSelectedItem(B selectedItem) {
        hasSelection = true;
        int index = -1;
        int before = -1;
        if (this.selectedItem != null) {
            // The old position must be found before the field is replaced so that row can be
            // cleared. indexOf gives the first equal item, or -1, which isValidPosition rejects.
            before = dataList.indexOf(this.selectedItem);
        }
        this.selectedItem = selectedItem;
        if (selectedItem != null) {
            index = dataList.indexOf(selectedItem);
        }
        if (isValidPosition(before)) {
            // The payload makes the payload overload update only the selection state of this row
            // instead of rebinding it.
            notifyItemRangeChanged(before, 1, BundleKt.bundleOf(new Pair<>("BasicViewHolder_UpdateViewSelectedState", true)));
        }
        if (isValidPosition(index)) {
            notifyItemRangeChanged(index, 1, BundleKt.bundleOf(new Pair<>("BasicViewHolder_UpdateViewSelectedState", true)));
        }
    }

    public final void setOnItemClickListener(Function2<? super B, ? super VH, Unit> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 创建 itemView 的 ViewHolder
     */
    public abstract VH createItemViewHolder(ViewGroup parent, int viewType);
}
