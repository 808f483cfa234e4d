/*
 * One listener serves two unrelated clicks, chosen by kind, and its three Object fields are cast
 * to different types in each branch. Passing the wrong objects for a kind fails with
 * ClassCastException when the view is clicked, not at construction.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.view.View;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.BaseRecordBean;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.PopdialogPermissionRecordUnder10Binding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.adapter.RvRecordSectionedAdapter;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.popdialog.LowCameraPermissionCallback;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.popdialog.RecordPermissionLowPopupWindow;

/**
 * Kind 0: a record tapped in the records list goes to the adapter's item click listener
 * (adapter, record, holder). Any other kind: the camera row of the record-permission popup below
 * Android 10 asks for the camera (popup, binding, granted callback).
 */
public final class LowCameraClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int kind;
    public final Object third;

    public LowCameraClickListener(Object first, Object second, int kind, Object third) {
        this.first = first;
        this.second = second;
        this.kind = kind;
        this.third = third;
    }

    @Override
    public void onClick(View view) {
        // Kind 0 forwards to the adapter's item listener only when one is set, so a click with no
        // listener does nothing.
        if (kind == 0) {
            RvRecordSectionedAdapter adapter = (RvRecordSectionedAdapter) first;
            if (adapter.itemClickListener != null) {
                adapter.itemClickListener.invoke((BaseRecordBean) second, (RvRecordSectionedAdapter.ItemViewHolder) third);
            }
            return;
        }
        RecordPermissionLowPopupWindow popup = (RecordPermissionLowPopupWindow) first;
        PopdialogPermissionRecordUnder10Binding binding = (PopdialogPermissionRecordUnder10Binding) second;
        RecordPermissionLowPopupWindow.OnGrantedCallback callback = (RecordPermissionLowPopupWindow.OnGrantedCallback) third;
        // The analytics event is logged before the permission flow starts, so it counts taps, not
        // grants.
        Analytics.logEvent("record_permission_click", "camera");
        // The popup's own requestPermissions step runs first. Then XXPermissions asks the system
        // for the camera on the popup's activity, and the result goes to a
        // LowCameraPermissionCallback holding the binding, the granted callback and the popup.
        popup.requestPermissions();
        XXPermissions.with(popup.activity).permission(Permission.CAMERA).request(new LowCameraPermissionCallback(binding, callback, popup));
    }
}
