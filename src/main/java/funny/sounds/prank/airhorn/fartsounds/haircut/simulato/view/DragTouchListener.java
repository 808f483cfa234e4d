/*
 * Touch listener for one row's drag handle. Pressing the handle turns dragging on in the shared
 * item-touch callback and asks the ItemTouchHelper to drag this row at once, so the row moves
 * without a long press. Each instance holds the callback, helper and row it was built for.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.view.RVItemTouchHelperCallBack;

/**
 * Touch listener of a row's drag handle (a favourite, or a category in the sort screen): a press
 * enables dragging and starts the drag of that row.
 */
public final class DragTouchListener implements View.OnTouchListener {
    public final RVItemTouchHelperCallBack touchHelperCallback;
    public final ItemTouchHelper itemTouchHelper;
    public final RecyclerView.ViewHolder holder;

    public DragTouchListener(RVItemTouchHelperCallBack touchHelperCallback, ItemTouchHelper itemTouchHelper, RecyclerView.ViewHolder holder) {
        this.touchHelperCallback = touchHelperCallback;
        this.itemTouchHelper = itemTouchHelper;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Only the first finger down starts a drag. Later moves and ups fall through untouched,
        // because the helper follows the gesture from here.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The flag is set before startDrag, so it is already on when the helper begins the
            // drag.
            touchHelperCallback.dragEnabled = true;
            itemTouchHelper.startDrag(holder);
        }
        // The event is not consumed, so the view's own touch and click handling still receives it.
        return false;
    }
}
