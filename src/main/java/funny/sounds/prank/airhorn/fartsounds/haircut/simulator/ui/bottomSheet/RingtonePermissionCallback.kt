/*
 * Handles the result of a permission request made for using a sound as the phone ringtone. When
 * the permission is granted, it only calls the sheet's setRingtone, which logs its own event and
 * runs in the background. When the permission is permanently denied, it shows a toast and opens
 * the system app-details screen for this package.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.bottomSheet

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.hjq.permissions.OnPermissionCallback
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.App
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.Sounds

class RingtonePermissionCallback(
    private val sheet: PermissionBottomSheet2,
    private val sounds: Sounds,
) : OnPermissionCallback {
    override fun onGranted(
        permissions: MutableList<String>, all: Boolean,
    ) {
        // No event is logged here, because setRingtone logs it inside its coroutine.
        sheet.setRingtone(sounds)
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        super.onDenied(permissions, never)
        // An ordinary denial stops after the default handling. Only a permanent one leads to the
        // settings screen, where the user must grant the permission by hand.
        if (never) {
            App.showToast(R.string.Please_allow_Storage_permission)
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.parse("package:funny.sounds.prank.airhorn.fartsounds.haircut.simulator")
            intent.setData(uri)
            ContextCompat.startActivity(sheet.context, intent, null)
        }
    }


}
