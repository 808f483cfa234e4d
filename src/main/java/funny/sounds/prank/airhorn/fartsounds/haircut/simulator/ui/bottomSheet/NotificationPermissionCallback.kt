/*
 * Handles the result of a permission request made for using a sound as the notification tone. When
 * the permission is granted, it logs a click event and passes the sound to the sheet's
 * setNotification, which runs off the main thread. When the permission is permanently denied, it
 * shows a toast and sends the user to this package's app-details screen in system settings.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.bottomSheet

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.hjq.permissions.OnPermissionCallback
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.Analytics
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.App
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.Sounds

/**
 * Keeps the sheet and sound captured at request time, so the granted result acts on the sound the
 * user picked.
 */
class NotificationPermissionCallback(
    private val sheet: PermissionBottomSheet2,
    private val sounds: Sounds
) : OnPermissionCallback {
    override fun onGranted(
        permissions: MutableList<String>,
        all: Boolean
    ) {

        Analytics.logEvent("sound_use_click", "set_ringtone")
        sheet.setNotification(sounds)
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        super.onDenied(permissions, never)
        // Only a permanent denial opens settings, because at that point the system will no longer
        // show the permission prompt itself.
        if (never) {
            App.showToast(R.string.Please_allow_Storage_permission)
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.parse("package:funny.sounds.prank.airhorn.fartsounds.haircut.simulator")
            intent.data = uri
            ContextCompat.startActivity(sheet.context, intent, null)
        }
    }


}
