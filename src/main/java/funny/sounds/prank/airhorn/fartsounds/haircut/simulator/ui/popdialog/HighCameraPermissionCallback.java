/*
 * Reacts to the result of a camera permission request for the two-row record permission popup by
 * keeping that popup's camera row in step with the answer. A full grant marks the row selected.
 * Once the camera and microphone rows are both selected, it reports readiness through the popup's
 * callback and closes the popup. A denial clears the row and the popup's permissionGranted flag,
 * and a permanent denial also opens the system permission page for the camera.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.popdialog;

import android.app.Activity;

import com.basic.lib.basic.BasicPopDialogNotBinding;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.Analytics;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.HighCameraSettingsCallback;
import kotlin.jvm.internal.Intrinsics;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.PopdialogPermissionRecordOn10Binding;

import java.util.List;

public final class HighCameraPermissionCallback implements OnPermissionCallback {
    public final PopdialogPermissionRecordOn10Binding binding;
    public final RecordPermissionHighPopupWindow.OnGrantedCallback callback;
    public final RecordPermissionHighPopupWindow window;

    public HighCameraPermissionCallback(
            PopdialogPermissionRecordOn10Binding binding,
            RecordPermissionHighPopupWindow.OnGrantedCallback callback,
            RecordPermissionHighPopupWindow window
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
            if (binding.conCamera.isSelected() && binding.conMicrophone.isSelected()) {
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
            BasicPopDialogNotBinding dialog = this.window;
            Activity activity = dialog.activity;
            // The settings callback gets the same binding and popup, so the result from the system
            // page can update this row.
            XXPermissions.startPermissionActivity(activity, "android.permission.CAMERA", new HighCameraSettingsCallback(7, this.binding, dialog));
        }
        // This flag is cleared on every denial, so background taps stop closing the popup until a
        // combined request succeeds again.
        this.window.permissionGranted = false;
        binding.conCamera.setSelected(false);
    }
}
