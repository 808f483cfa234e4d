package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.view.MotionEvent;
import android.view.View;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.adapter.RvFavoritesSoundsAdapter;

/**
 * Touch listener of a favourite row's drag handle: a press enables dragging and starts the drag
 * of that row.
 */
public final class DragTouchListener implements View.OnTouchListener {
    public final RvFavoritesSoundsAdapter adapter;
    public final RvFavoritesSoundsAdapter.ViewHolder holder;

    public DragTouchListener(RvFavoritesSoundsAdapter adapter, RvFavoritesSoundsAdapter.ViewHolder holder) {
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
