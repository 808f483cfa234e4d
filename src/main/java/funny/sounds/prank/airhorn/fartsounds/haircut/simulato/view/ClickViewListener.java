/*
 * Handles a view click by passing the clicked view to the ClickContext given at construction.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.view.View;

import com.basic.lib.basic.ClickContext;

/**
 * Sends a click to the context's default handler, onClickView.
 */
public final class ClickViewListener implements View.OnClickListener {
    /**
     * Every click goes to onClickView on this context, whatever the value of kind.
     */
    public final ClickContext clickContext;
    public final int kind;

    public ClickViewListener(ClickContext clickContext, int kind) {
        this.clickContext = clickContext;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The view handed to the listener is passed on unchanged, so the context can tell which
        // view was clicked.
        clickContext.onClickView(view);
    }
}
