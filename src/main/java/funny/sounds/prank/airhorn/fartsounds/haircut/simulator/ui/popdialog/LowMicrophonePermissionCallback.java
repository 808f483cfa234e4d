/*
 * Handles a microphone permission result for the three-row record permission popup. A full grant
 * records "microphone_done", selects the microphone row and checks all three rows; if camera,
 * microphone and storage are all selected, it fires onReady and closes the popup. A denial
 * reverses the row selection and the popup's permissionGranted flag. If the user has turned off
 * further prompts, it first launches the system page for RECORD_AUDIO with a
 * LowMicrophoneSettingsCallback bound to the same popup.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.popdialog;

import android.app.Activity;

import com.basic.lib.basic.BasicPopDialogNotBinding;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.Analytics;
import kotlin.jvm.internal.Intrinsics;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.LowMicrophoneSettingsCallback;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.PopdialogPermissionRecordUnder10Binding;

import java.util.List;

public final class LowMicrophonePermissionCallback implements OnPermissionCallback {
    public final PopdialogPermissionRecordUnder10Binding binding;
    public final RecordPermissionLowPopupWindow.OnGrantedCallback callback;
    public final RecordPermissionLowPopupWindow window;

    public LowMicrophonePermissionCallback(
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
            Analytics.logEventWithParam("record_permission_click", "microphone_done");
            binding.conMicrophone.setSelected(true);
            // The microphone row was just set, so this condition depends only on the camera and
            // storage rows.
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
            BasicPopDialogNotBinding dialog = this.window;
            Activity activity = dialog.activity;
            XXPermissions.startPermissionActivity(activity, "android.permission.RECORD_AUDIO", new LowMicrophoneSettingsCallback(7, this.binding, dialog));
        }
        // This runs even when the settings page has just been opened, so the flag stays false
        // until a later full grant sets it.
        this.window.permissionGranted = false;
        binding.conMicrophone.setSelected(false);
    }
}
