/*
 * Click handler that applies a chosen sound as a notification sound from a permission bottom
 * sheet, gated by Android version and permissions. On API 23 and later it needs the WRITE_SETTINGS
 * grant, and without it the click does nothing. From API 23 through 28 it also needs the media and
 * external-storage permissions. When these are missing, it requests them and hands the result to
 * NotificationPermissionCallback. Each direct apply logs a sound_use_click analytics event first.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.os.Build;
import android.view.View;

import com.hjq.permissions.XXPermissions;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.App;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.Sounds;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.bottomSheet.NotificationPermissionCallback;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.bottomSheet.PermissionBottomSheet2;

public final class NotificationClickListener implements View.OnClickListener {
    public final PermissionBottomSheet2 bottomSheet;

    public final Sounds sounds;

    public NotificationClickListener(PermissionBottomSheet2 permissionBottomSheet, Sounds sounds) {
        bottomSheet = permissionBottomSheet;
        this.sounds = sounds;
    }

    @Override
    public final void onClick(View view) {
        PermissionBottomSheet2 sheet = bottomSheet;
        Sounds sound = this.sounds;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 23) {
            // Without this grant the click is ignored; nothing here asks for it.
            if (XXPermissions.isGranted(sheet.getContext(), "android.permission.WRITE_SETTINGS")) {
                if (sdkInt < 29) {
                    // All four permissions must be granted for the direct path; otherwise the
                    // request below runs instead.
                    if (XXPermissions.isGranted(App.Companion.getContext(), "android.permission.READ_MEDIA_IMAGES",
                            "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO",
                            "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        // This path logs set_ringtone, while the other two apply paths log
                        // set_notification.
                        Analytics.log("sound_use_click", "set_ringtone");
                        sheet.setNotification(sound);
                    } else {
                        // Ask for storage access first; the callback applies the sound once granted.
                        XXPermissions.with(sheet.getContext())
                                .permission("android.permission.READ_MEDIA_IMAGES",
                                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO",
                                "android.permission.WRITE_EXTERNAL_STORAGE")
                                .request(new NotificationPermissionCallback(sheet, sound));
                    }
                } else {
                    // API 29 and later skip the storage check entirely.
                    Analytics.log("sound_use_click", "set_notification");
                    sheet.setNotification(sound);
                }
            }
        } else {
            // Below API 23 no runtime grant is checked at all.
            Analytics.log("sound_use_click", "set_notification");
            sheet.setNotification(sound);
        }
    }
}
