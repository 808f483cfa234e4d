/*
 * A permission callback that, once permission is granted, dismisses the permission sheet and then
 * shows the second sheet.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.hjq.permissions.OnPermissionCallback;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.bottomSheet.PermissionBottomSheet;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.bottomSheet.PermissionBottomSheet2;

import java.util.List;

/**
 * Once WRITE_SETTINGS is granted, swaps the "allow" sheet for the sheet that sets the sound.
 */
public final class WriteSettingsPermissionCallback implements OnPermissionCallback {
    public final PermissionBottomSheet permissionSheet;
    public final PermissionBottomSheet2 setSheet;

    public WriteSettingsPermissionCallback(PermissionBottomSheet permissionSheet, PermissionBottomSheet2 setSheet) {
        this.permissionSheet = permissionSheet;
        this.setSheet = setSheet;
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        // This runs whatever allGranted says. The dismissal comes before show, so the two sheets
        // are never up together.
        permissionSheet.dismiss();
        setSheet.show();
    }
}
