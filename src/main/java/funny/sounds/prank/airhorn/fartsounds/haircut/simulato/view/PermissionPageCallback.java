/*
 * Runs when the user returns from the settings page opened by one of two record-permission popups.
 * The type of the binding picks the branch: the On10 layout has camera and microphone rows, and
 * the Under10 layout adds a storage row. Each row's selected state is set from a fresh permission
 * check, and then the matching popup's requestPermissions runs.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.PopdialogPermissionRecordOn10Binding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.PopdialogPermissionRecordUnder10Binding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.popdialog.RecordPermissionHighPopupWindow;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.popdialog.RecordPermissionLowPopupWindow;

/**
 * Return from the app's settings page to a record-permission popup: each row shows again whether
 * its permission is held, and the popup asks for the whole set once every row is.
 */
public final class PermissionPageCallback implements OnPermissionPageCallback {
    public final int kind;
    public final Object binding;
    public final Object popup;

    public PermissionPageCallback(int kind, Object binding, Object popup) {
        this.kind = kind;
        this.binding = binding;
        this.popup = popup;
    }

    @Override
    public void onGranted() {
        // binding and popup must come as a pair: an On10 binding with a
        // RecordPermissionHighPopupWindow, otherwise an Under10 binding with a
        // RecordPermissionLowPopupWindow, or the casts throw.
        if (binding instanceof PopdialogPermissionRecordOn10Binding) {
            PopdialogPermissionRecordOn10Binding rows = (PopdialogPermissionRecordOn10Binding) binding;
            RecordPermissionHighPopupWindow window = (RecordPermissionHighPopupWindow) popup;
            rows.conCamera.setSelected(XXPermissions.isGranted(window.activity, Permission.CAMERA));
            rows.conMicrophone.setSelected(XXPermissions.isGranted(window.activity, Permission.RECORD_AUDIO));
            // Called after the rows are updated, whatever they show.
            window.requestPermissions();
        } else {
            PopdialogPermissionRecordUnder10Binding rows = (PopdialogPermissionRecordUnder10Binding) binding;
            RecordPermissionLowPopupWindow window = (RecordPermissionLowPopupWindow) popup;
            rows.conCamera.setSelected(XXPermissions.isGranted(window.activity, Permission.CAMERA));
            rows.conMicrophone.setSelected(XXPermissions.isGranted(window.activity, Permission.RECORD_AUDIO));
            // The storage row is checked against all three media and storage permissions in one
            // call.
            rows.conStorage.setSelected(XXPermissions.isGranted(window.activity, Permission.READ_MEDIA_VIDEO,
                    Permission.READ_MEDIA_IMAGES, Permission.WRITE_EXTERNAL_STORAGE));
            window.requestPermissions();
        }
    }
}
