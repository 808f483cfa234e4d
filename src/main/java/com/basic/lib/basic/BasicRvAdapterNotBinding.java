/*
 * RecyclerView adapter base that keeps its items in an ArrayList and creates holders through
 * inflateViewHolder, putting a ClickDispatcher on each item view. It binds a row by passing the
 * item to the holder's bind. setItems copies the new list and chooses the notification by the old
 * and new sizes. A Bundle payload carrying the selection key clears the holder's selected state
 * without a full rebind.
 */
package com.basic.lib.basic;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.ClickDispatcher;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BasicRvAdapterNotBinding<B, VH extends BasicRvViewHolderNotBinding<B>> extends RecyclerView.Adapter {
    public Function2<? super B, ? super VH, Unit> onBindItem;
    public ArrayList<B> items = new ArrayList();

    public VH createItemViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        final VH holder = inflateViewHolder(viewGroup, i);
        // The click listener is attached once per holder when it is created, not on each bind.
        holder.itemView.setOnClickListener(new ClickDispatcher(0, this, holder));
        return holder;
    }

    public B getItem(int i) {
        // Out-of-range positions, such as -1 or items.size(), yield null instead of throwing.
        boolean inRange;
        if (i >= 0) {
            if (i < this.items.size()) {
                inRange = true;
            } else {
                inRange = false;
            }
        } else {
            inRange = false;
        }
        if (inRange) {
            return this.items.get(i);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        final ArrayList arrayList = this.items;
        // items is public and may be replaced with null, which counts as zero rows.
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    public abstract VH inflateViewHolder(ViewGroup viewGroup, int i);

    public void onBindViewHolder(VH vh, int i) {
        Intrinsics.checkNotNullParameter(vh, "holder");
        B item = getItem(i);
        // A null item, whether out of range or stored as null, leaves the holder unbound and
        // showing its previous content.
        if (item != null) {
            vh.bind(item);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Unchecked cast: every holder is expected to come from createItemViewHolder.
        onBindViewHolder((VH) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    public final void setItems(List<? extends B> list) {
        // Any List is accepted; an equal list causes no notification.
        if (list.size() == this.items.size() && Intrinsics.areEqual(list, this.items)) {
            return;
        }
        int oldSize = this.items.size();
        // Copied, so later changes to the caller's list do not reach the adapter without another
        // setItems call.
        this.items = new ArrayList(list);
        // Example: 5 old items and an empty list notify the removal of 5 items from position 0. 0
        // old and 3 new notify the insertion of 3. 5 old and 3 new refresh everything.
        if (this.items.isEmpty()) {
            notifyItemRangeRemoved(0, oldSize);
        } else {
            if (oldSize > 0) {
                notifyDataSetChanged();
            } else {
                notifyItemRangeInserted(0, this.items.size());
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list) {
        BasicRvViewHolderNotBinding holder = (BasicRvViewHolderNotBinding) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // Only the first payload is inspected; any further payloads play no part in this check.
        Object first = CollectionsKt.firstOrNull(list);
        if (first != null && first instanceof Bundle) {
            // Payload keys that are handled here without a full rebind
            ArrayList handledKeys = new ArrayList();
            Iterator iterator = ((Bundle) first).keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                if (Intrinsics.areEqual(key, "BasicViewHolder_UpdateViewSelectedState")) {
                    // The value is discarded; the call throws IndexOutOfBoundsException for a
                    // position outside items.
                    this.items.get(i);
                    // Always clears the selected state, whatever the item at this position.
                    holder.setItemSelected(false);
                    handledKeys.add(key);
                }
            }
            // A Bundle holding only other keys falls through to the full bind below.
            if (!handledKeys.isEmpty()) {
                return;
            }
        }
        // The base adapter's three-argument form forwards to the two-argument onBindViewHolder,
        // which binds the item.
        super.onBindViewHolder(holder, i, list);
    }
}
