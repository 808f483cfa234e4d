/*
 * Shows a popup dialog next to an anchor view, using the view's on-screen position plus fixed
 * offsets. The position is read when run() executes, not when the runnable is built. Posting it
 * after layout therefore uses the anchor's laid-out location.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.lib.basic.BasicPopDialogNotBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LocationPopupRunnable implements Runnable {
    public final int offsetX;
    public final int offsetY;
    public final View locationView;
    public final BasicPopDialogNotBinding popDialog;
    public final int gravity;

    public LocationPopupRunnable(int gravity, int offsetX, int offsetY, ConstraintLayout locationView, BasicPopDialogNotBinding popDialog) {
        this.locationView = locationView;
        this.popDialog = popDialog;
        this.gravity = gravity;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final void run() {
        View view = this.locationView;
        BasicPopDialogNotBinding basicPopDialogNotBinding = this.popDialog;
        int gravity = this.gravity;
        int offsetX = this.offsetX;
        int offsetY = this.offsetY;
        Intrinsics.checkNotNullParameter(view, "$locationView");
        Intrinsics.checkNotNullParameter(basicPopDialogNotBinding, "this$0");
        int[] location = new int[2];
        // Fills x at index 0 and y at index 1. For example, a view at (40, 300) with offsets (10,
        // -20) puts the dialog at (50, 280).
        view.getLocationOnScreen(location);
        basicPopDialogNotBinding.showAtLocation(gravity, location[0] + offsetX, location[1] + offsetY, view);
    }
}
