/*
 * A Runnable that shows the dialog's popup at the anchor view with the stored gravity and x, y
 * offsets. It skips the call when the activity is finishing or the popup is already up.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.view.View;

import com.basic.lib.basic.BasicPopDialogNotBinding;

/**
 * Shows the popup over the anchor view once it is laid out, and saves the window state first.
 */
public final class ViewPositionTask implements Runnable {
    public final int gravity;
    public final int x;
    public final int y;
    public final View view;
    public final BasicPopDialogNotBinding<?> popDialog;

    public ViewPositionTask(int gravity, int x, int y, View view, BasicPopDialogNotBinding<?> popDialog) {
        this.gravity = gravity;
        this.x = x;
        this.y = y;
        this.view = view;
        this.popDialog = popDialog;
    }

    @Override
    public final void run() {
        // These two checks turn a repeated or late run into a no-op instead of a second show.
        if (!popDialog.activity.isFinishing() && !popDialog.popupWindow.isShowing()) {
            popDialog.saveWindowState();
            popDialog.popupWindow.showAtLocation(view, gravity, x, y);
        }
    }
}
