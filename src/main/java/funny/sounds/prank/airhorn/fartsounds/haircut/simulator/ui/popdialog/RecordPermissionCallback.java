/*
 * Handles the result of the storage permission request made from the record-permission popup. A
 * full grant logs an analytics event and marks the storage row selected. Once the camera,
 * microphone and storage rows are all selected, it calls the popup's granted callback and
 * dismisses the popup. A denial clears the popup's permissionGranted flag and the storage row.
 * When the denial cannot be asked again, it also opens the system permission page through
 * XXPermissions, with a PermissionPageCallback built from the same binding and popup.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.popdialog;

import com.basic.lib.basic.BasicPopDialogNotBinding;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.Analytics;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PermissionPageCallback;
import kotlin.jvm.internal.Intrinsics;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.PopdialogPermissionRecordUnder10Binding;

import java.util.List;

public final class RecordPermissionCallback implements OnPermissionCallback {
    public final RecordPermissionLowPopupWindow.OnGrantedCallback listener;
    public final PopdialogPermissionRecordUnder10Binding binding;
    public final RecordPermissionLowPopupWindow window;

    public RecordPermissionCallback(PopdialogPermissionRecordUnder10Binding binding, RecordPermissionLowPopupWindow.OnGrantedCallback onGrantedCallback, RecordPermissionLowPopupWindow recordPermissionLowPopupWindow) {
        this.binding = binding;
        this.listener = onGrantedCallback;
        this.window = recordPermissionLowPopupWindow;
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public void onGranted(List<String> list, boolean z) {
        Intrinsics.checkNotNullParameter(list, "permissions");
        // Acts only when every requested permission was granted; a partial grant leaves the
        // storage row as it was.
        if (z) {
            Analytics.logEvent("record_permission_click", "storage_done");
            this.binding.conStorage.setSelected(true);
            // The three selected states are the popup's shared record of progress, so the callback
            // fires only on the last of the three grants; granting storage before camera or
            // microphone just marks the row.
            if (this.binding.conCamera.isSelected() && this.binding.conMicrophone.isSelected() && this.binding.conStorage.isSelected()) {
                this.listener.onReady();
                this.window.dismissPopup();
            }
        }
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public void onDenied(List<String> list, boolean z) {
        Intrinsics.checkNotNullParameter(list, "permissions");
        OnPermissionCallback.super.onDenied(list, z);
        // z is set when the denial is permanent, so the user is sent to the app's permission
        // settings page instead of being asked again.
        if (z) {
            BasicPopDialogNotBinding basicPopDialogNotBinding = this.window;
            XXPermissions.startPermissionActivity(basicPopDialogNotBinding.activity, list, new PermissionPageCallback(7, this.binding, basicPopDialogNotBinding));
        }
        // These resets run for every denial, including the permanent case right after the settings
        // page is launched.
        this.window.permissionGranted = false;
        this.binding.conStorage.setSelected(false);
    }
}
