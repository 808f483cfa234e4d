/*
 * Supplies an ItemTouchHelper callback that lets users drag RecyclerView rows to reorder them and
 * reports where a dragged row started and ended. Dragging is off until dragEnabled is set to true,
 * and swiping is never offered. getMovementFlags picks the drag directions from the layout manager
 * and records the picked holder and its start position. onMove either reorders the adapter's own
 * list or hands the move to onMoveListener. When the drag goes idle, onSelectedChanged passes the
 * stored start position and the holder's current position to onDroppedListener.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.view;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.TriFunction;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Drag-only callback whose start-of-drag state lives in lastViewHolder and lastPosition until the
 * next drag replaces it.
 */
public final class RVItemTouchHelperCallBack extends androidx.recyclerview.widget.ItemTouchHelper.Callback {
    public final RecyclerView.Adapter<?> adapter;
    public final TriFunction<RecyclerView, RecyclerView.ViewHolder, RecyclerView.ViewHolder, Boolean> onMoveListener;
    public final Function2<Integer, Integer, Unit> onDroppedListener;
    public final Class<?> viewHolderClass;
    public boolean dragEnabled = false;
    public Integer lastPosition;
    public RecyclerView.ViewHolder lastViewHolder;

    /**
     * Adapters implementing this expose their backing list so onMove can reorder it in place.
     */
    public interface ItemListProvider {
        ArrayList<?> getItems();
    }

    public RVItemTouchHelperCallBack(RecyclerView.Adapter mRVAdapter, Function2<Integer, Integer, Unit> onDroppedListener) {
        Intrinsics.checkNotNullParameter(mRVAdapter, "mRVAdapter");
        adapter = mRVAdapter;
        viewHolderClass = null;
        onMoveListener = null;
        this.onDroppedListener = onDroppedListener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        if (!dragEnabled) {
            return 0;
        }
        // When viewHolderClass is set, only holders of exactly that class can be dragged;
        // subclasses are refused too.
        if (viewHolderClass != null && !Intrinsics.areEqual(viewHolder.getClass(), viewHolderClass)) {
            return 0;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Layout managers other than grid or linear keep dragFlags at 0, so their rows cannot be
        // dragged.
        int dragFlags = 0;
        if (layoutManager instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else if (layoutManager instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            if (orientation == LinearLayoutManager.VERTICAL) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            } else {
                dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            }
        }
        // Remember the dragged holder and its starting position for the drop callback
        lastViewHolder = viewHolder;
        int pos = viewHolder.getBindingAdapterPosition();
        // An out-of-range position such as NO_POSITION (-1) is stored as null, so the drop
        // callback gets null rather than an invalid index.
        lastPosition = (pos >= 0 && pos < adapter.getItemCount() ? pos : null);
        // Swipe flags are 0, so onSwiped is never triggered by this callback.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(target, "target");
        final int fromPosition = viewHolder.getBindingAdapterPosition();
        final int toPosition = target.getBindingAdapterPosition();
        final Class<?> filterItemClass = viewHolderClass;
        if (filterItemClass != null && !Intrinsics.areEqual(viewHolder.getClass(), filterItemClass)) {
            return false;
        }
        RecyclerView.Adapter<?> adapter = this.adapter;
        if (adapter instanceof ItemListProvider) {
            final ArrayList<?> listData = ((ItemListProvider) adapter).getItems();
            // Adjacent swaps carry the dragged item to its target and shift the others by one; for
            // example, moving 1 to 4 swaps (1,2), (2,3) and (3,4). Equal positions skip both
            // branches and change nothing.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(listData, i, i + 1);
                }
            } else if (toPosition + 1 <= fromPosition) {
                // Moving 4 to 1 swaps (4,3), (3,2) and then (2,1), stopping once i reaches
                // toPosition + 1.
                int i = fromPosition;
                while (true) {
                    Collections.swap(listData, i, i - 1);
                    if (i == toPosition + 1) {
                        break;
                    }
                    i--;
                }
            }
            // The list is already reordered at this point, so the adapter only needs to be told to
            // animate the move.
            this.adapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }
        // Adapters without ItemListProvider rely on this listener; with neither, the move is
        // refused.
        if (onMoveListener != null) {
            return onMoveListener.invoke(recyclerView, viewHolder, target).booleanValue();
        }
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // IDLE means the drag has ended. The holder's position after the moves is the new
        // position, and either value may be null.
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE && onDroppedListener != null) {
            final Integer lastPosition = this.lastPosition;
            final RecyclerView.ViewHolder viewHolderLast = lastViewHolder;
            Integer newPosition = null;
            if (viewHolderLast != null) {
                int pos = viewHolderLast.getBindingAdapterPosition();
                if (pos >= 0 && pos < adapter.getItemCount()) {
                    newPosition = pos;
                }
            }
            onDroppedListener.invoke(lastPosition, newPosition);
        }
    }
}
