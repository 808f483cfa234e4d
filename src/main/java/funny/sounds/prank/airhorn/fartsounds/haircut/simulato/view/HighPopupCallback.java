/*
 * Popup dismiss listener bound to a RecordPageActivity; when the popup window closes, it asks the
 * activity to check permissions.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.internal.Intrinsics;
import android.widget.PopupWindow;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.RecordPageActivity;

public final class HighPopupCallback implements PopupWindow.OnDismissListener {
    public final RecordPageActivity activity;

    public HighPopupCallback(RecordPageActivity recordPageActivity) {
        this.activity = recordPageActivity;
    }

    @Override
    public final void onDismiss() {
        RecordPageActivity activity = this.activity;
        int i = RecordPageActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // This runs on every dismiss, so the permission check repeats each time the popup closes.
        activity.checkPermissions();
    }
}
