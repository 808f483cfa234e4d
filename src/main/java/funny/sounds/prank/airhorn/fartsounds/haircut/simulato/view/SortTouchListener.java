package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.view.MotionEvent;
import android.view.View;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.adapter.RvAdapterDragItem;

/**
 * Touch listener of a category row's sort handle: a press enables dragging and starts the drag of
 * that row.
 */
public final class SortTouchListener implements View.OnTouchListener {
    public final RvAdapterDragItem adapter;
    public final RvAdapterDragItem.ViewHolder holder;

    public SortTouchListener(RvAdapterDragItem adapter, RvAdapterDragItem.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            adapter.touchHelperCallback.dragEnabled = true;
            adapter.itemTouchHelper.startDrag(holder);
        }
        return false;
    }
}
