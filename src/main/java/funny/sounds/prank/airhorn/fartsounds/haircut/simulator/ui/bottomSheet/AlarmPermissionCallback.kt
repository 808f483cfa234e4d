/*
 * Handles the result of a permission request made for using a sound as the alarm tone. When the
 * permission is granted, it logs a click event and passes the sound to the sheet's setAlarm, which
 * does the work in the background. When the permission is permanently denied, it shows a toast and
 * opens the system app-details settings screen so the user can grant it there.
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
 * Keeps the sheet and the sound chosen when the request was made, so the result is applied to that
 * same sound once the answer arrives.
 */
class AlarmPermissionCallback(
    private val sheet: PermissionBottomSheet2,
    private val sounds: Sounds,
) : OnPermissionCallback {
    override fun onGranted(
        permissions: MutableList<String>, all: Boolean,
    ) {
        Analytics.logEvent("sound_use_click", "set_ringtone")
        sheet.setAlarm(sounds)
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        // The default handling runs first. Only a permanent denial (never is true) goes on to the
        // settings screen; an ordinary denial does nothing more, so the user can be asked again.
        super.onDenied(permissions, never)
        if (never) {
            App.showToast(R.string.Please_allow_Storage_permission)
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.parse("package:funny.sounds.prank.airhorn.fartsounds.haircut.simulator")
            intent.data = uri
            // Starts the settings screen from the sheet's context; null means no extra launch
            // options.
            ContextCompat.startActivity(sheet.context, intent, null)
        }
    }


}
