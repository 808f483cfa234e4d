/*
 * Handles a camera permission result for the three-row record permission popup, whose rows are
 * camera, microphone and storage. A full grant logs "camera_done", selects the camera row and,
 * only when all three rows are selected, calls onReady and dismisses the popup. Any denial
 * unselects the camera row and clears the popup's permissionGranted flag. A permanent denial first
 * sends the user to the system camera permission page.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.popdialog;

import android.app.Activity;

import com.basic.lib.basic.BasicPopDialogNotBinding;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.Analytics;
import kotlin.jvm.internal.Intrinsics;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PermissionPageCallback;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.PopdialogPermissionRecordUnder10Binding;

import java.util.List;

public final class LowCameraPermissionCallback implements OnPermissionCallback {
    public final PopdialogPermissionRecordUnder10Binding binding;
    public final RecordPermissionLowPopupWindow.OnGrantedCallback callback;
    public final RecordPermissionLowPopupWindow window;

    public LowCameraPermissionCallback(
            PopdialogPermissionRecordUnder10Binding binding,
            RecordPermissionLowPopupWindow.OnGrantedCallback callback,
            RecordPermissionLowPopupWindow window
    ) {
        this.binding = binding;
        this.callback = callback;
        this.window = window;
    }

    @Override
    public final void onGranted(List<String> permissions, boolean allGranted) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        if (allGranted) {
            Analytics.logEventWithParam("record_permission_click", "camera_done");
            binding.conCamera.setSelected(true);
            if (binding.conCamera.isSelected() && binding.conMicrophone.isSelected() && binding.conStorage.isSelected()) {
                callback.onReady();
                window.dismissPopup();
            }

        }
    }

    @Override
    public final void onDenied(List<String> permissions, boolean doNotAskAgain) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
        // Permanently denied: send the user to the system permission page
        if (doNotAskAgain) {
            BasicPopDialogNotBinding dialog = window;
            Activity activity = dialog.activity;
            // The PermissionPageCallback receives the binding and popup, so it can act on this
            // same three-row layout once the system page returns.
            XXPermissions.startPermissionActivity(activity, "android.permission.CAMERA", new PermissionPageCallback(5, binding, dialog));
        }

        // This runs after the settings page is launched, and on plain denials too.
        window.permissionGranted = false;
        binding.conCamera.setSelected(false);
    }
}
