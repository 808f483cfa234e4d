/*
 * Shows a bottom-sheet dialog that offers to use a sound as the ringtone, notification tone or
 * alarm, and then applies the choice. Each option row gets a click listener built from this sheet
 * and the sound. The permission callbacks then call back into setAlarm, setNotification or
 * setRingtone. Each of these methods launches on the App.serviceLazy scope, picks a Uri-producing
 * SoundCatalog call by API level, installs that Uri with
 * RingtoneManager.setActualDefaultRingtoneUri, and switches to the main thread to dismiss and
 * toast only after success. The mask view's visibility follows show and dismiss.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.bottomSheet

import android.content.Context
import android.media.RingtoneManager
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.AlarmClickListener
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.Analytics
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.DeleteClickListener
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.NotificationClickListener
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.SoundCatalog
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.App
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.Sounds
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.BottomDialogRingtoneSetBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PermissionBottomSheet2(context: Context, sounds: Sounds) :
    BottomSheetDialog(context) {

    /**
     * The binding is lazy, so it is inflated on first use in init, from the dialog's own
     * layoutInflater.
     */
    val binding by lazy { BottomDialogRingtoneSetBinding.inflate(layoutInflater) }

    init {
        setContentView(binding.root)
        // design_bottom_sheet is the Material container that wraps the content. Making its
        // background transparent lets the layout's own background show. The window can be null, so
        // both steps use safe calls.
        val internalLinearLayout = window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        internalLinearLayout?.setBackgroundResource(android.R.color.transparent)
        val mDialogWindow = window
        // Dims the screen behind the sheet to 60 percent.
        mDialogWindow?.setDimAmount(.6F)

        // Each row's listener keeps this sheet and the sound, so the later permission callback can
        // call back into the matching set method.
        binding.conSetRingtone.setOnClickListener(DeleteClickListener(2, this, sounds))

        binding.conSetNotification.setOnClickListener(NotificationClickListener(this, sounds))
        binding.conSetAlarm.setOnClickListener(AlarmClickListener(2, this, sounds))

        // Tapping the mask closes the sheet, and the dismiss override also hides the mask.
        binding.mask.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Returns at once, because the work runs in a coroutine. runCatching catches any exception,
     * and in that case nothing is dismissed and no toast appears. A null Uri from SoundCatalog
     * skips the set call but still counts as success, so the sheet still closes and shows the
     * toast.
     */
    fun setAlarm(sounds: Sounds) {
        App.serviceLazy.value.launch {
            runCatching {
                // Chooses between three branches by SDK level. Levels 34 and up, and levels below
                // 29, use getRingtoneFromAssets. Levels 29 to 33 use getSoundUriFromAssets; for
                // example, a device on API 30 takes the middle branch.
                if (Build.VERSION.SDK_INT >= 34) {
                    val newUri =
                        SoundCatalog.getRingtoneFromAssets(context, sounds.path, 3)
                    newUri?.let {
                        RingtoneManager.setActualDefaultRingtoneUri(
                            context, RingtoneManager.TYPE_ALARM, it
                        )
                    }
                } else if (Build.VERSION.SDK_INT >= 29) {
                    val newUri = SoundCatalog.getSoundUriFromAssets(context, sounds.path)
                    newUri?.let {
                        RingtoneManager.setActualDefaultRingtoneUri(
                            context, RingtoneManager.TYPE_ALARM, it
                        )
                    }
                } else {
                    val newUri =
                        SoundCatalog.getRingtoneFromAssets(context, sounds.path, 3)
                    newUri?.let {
                        RingtoneManager.setActualDefaultRingtoneUri(
                            context, RingtoneManager.TYPE_ALARM, it
                        )
                    }
                }

            }.onSuccess {
                // Only reached when no exception was thrown. The sheet is dismissed before the
                // toast is shown, both on the main thread.
                withContext(Dispatchers.Main) {
                dismiss()
                App.showToast(R.string.toast_set_as_alarm_successfully)
                }
            }
        }
    }

    /**
     * Has the same shape as setAlarm, but targets TYPE_NOTIFICATION and passes that same constant
     * as the third argument of getRingtoneFromAssets.
     */
    fun setNotification(sounds: Sounds) {
        App.serviceLazy.value.launch {
            runCatching {
                if (Build.VERSION.SDK_INT >= 34) {
                    val newUri =
                        SoundCatalog.getRingtoneFromAssets(context, sounds.path, RingtoneManager.TYPE_NOTIFICATION)
                    newUri?.let {
                        RingtoneManager.setActualDefaultRingtoneUri(
                            context, RingtoneManager.TYPE_NOTIFICATION, it
                        )
                    }
                } else if (Build.VERSION.SDK_INT >= 29) {
                    val newUri = SoundCatalog.getSoundUriFromAssets(context, sounds.path)
                    newUri?.let {
                        RingtoneManager.setActualDefaultRingtoneUri(
                            context, RingtoneManager.TYPE_NOTIFICATION, it
                        )
                    }
                } else {
                    val newUri =
                        SoundCatalog.getRingtoneFromAssets(context, sounds.path, RingtoneManager.TYPE_NOTIFICATION)
                    newUri?.let {
                        RingtoneManager.setActualDefaultRingtoneUri(
                            context, RingtoneManager.TYPE_NOTIFICATION, it
                        )
                    }
                }
            }.onSuccess {
                // dismiss and showToast touch the UI, so they run on Dispatchers.Main, while the
                // ringtone work before them stays on the background scope.
                withContext(Dispatchers.Main) {
                dismiss()
                App.showToast(R.string.toast_set_as_notification_successfully)
                }
            }
        }
    }

    /**
     * Unlike the other two set methods, this one logs its analytics event itself, before
     * runCatching, so the event is recorded even when setting fails. RingtonePermissionCallback
     * therefore logs nothing.
     */
    fun setRingtone(sounds: Sounds) {
        App.serviceLazy.value.launch {
            Analytics.logEvent("sound_use_click", "set_ringtone")
            runCatching {
                if (Build.VERSION.SDK_INT >= 34) {
                    val newUri =
                        SoundCatalog.getRingtoneFromAssets(context, sounds.path, RingtoneManager.TYPE_RINGTONE)
                    newUri?.let {
                        RingtoneManager.setActualDefaultRingtoneUri(
                            context, RingtoneManager.TYPE_RINGTONE, it
                        )
                    }
                } else if (Build.VERSION.SDK_INT >= 29) {
                    val newUri = SoundCatalog.getSoundUriFromAssets(context, sounds.path)
                    newUri?.let {
                        RingtoneManager.setActualDefaultRingtoneUri(
                            context, RingtoneManager.TYPE_RINGTONE, it
                        )
                    }
                } else {
                    val newUri = SoundCatalog.getRingtoneFromAssets(context, sounds.path, RingtoneManager.TYPE_RINGTONE)
                    newUri?.let {
                        RingtoneManager.setActualDefaultRingtoneUri(
                            context, RingtoneManager.TYPE_RINGTONE, it
                        )
                    }
                }

            }.onSuccess {
                withContext(Dispatchers.Main) {
                dismiss()

                App.showToast(R.string.toast_set_as_ringtone_successfully)
                }
            }
        }
    }

    /**
     * Hides the mask before the dialog closes. Every close that goes through dismiss passes here,
     * including the mask tap and all three success handlers.
     */
    override fun dismiss() {
        binding.mask.visibility = View.GONE
        super.dismiss()
    }

    /**
     * Makes the mask visible again each time the sheet is shown, undoing the hide done in dismiss.
     */
    override fun show() {
        binding.mask.visibility = View.VISIBLE
        super.show()
    }

    companion object {
        const val PERMISSION_REQUEST_CODE = 0
    }

}
