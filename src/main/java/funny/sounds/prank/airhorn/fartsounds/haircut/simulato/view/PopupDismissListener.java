/*
 * Forwards a popup's dismissal to its dialog: it restores the window first, then calls the
 * dialog's own dismiss listener if one is set.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.widget.PopupWindow;

import com.basic.lib.basic.BasicPopDialogNotBinding;
import com.basic.lib.withbinding.BasicPopDialog;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final BasicPopDialogNotBinding popDialog;

    @Override
    public final void onDismiss() {
        final BasicPopDialogNotBinding this$0 = this.popDialog;

        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // The window is restored before the nested listener runs, so that listener sees the
        // restored window.
        this$0.restoreWindow();

        final PopupWindow.OnDismissListener dismissListener = this$0.onDismissListener;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public PopupDismissListener(final BasicPopDialog popDialog) {
        this.popDialog = popDialog;
    }
}
