/*
 * Handles clicks for two different controls, chosen by taskId. Selector 0 toggles the camera flash
 * on the record page, and every other value starts the camera permission request from the
 * permission popup. The constructor captures the binding, the screen object and the extra value
 * that a click needs, and onClick casts them for its branch. The Intrinsics checks reject null for
 * the non-nullable captures with an exception before any work is done. The Sounds value in branch
 * 0 is not checked and may be null.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.camera.core.ImageCapture;

import com.hjq.permissions.XXPermissions;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.Sounds;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.ActivityRecordPageBinding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.PopdialogPermissionRecordOn10Binding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.RecordPageActivity;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.popdialog.HighCameraPermissionCallback;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.popdialog.RecordPermissionHighPopupWindow;

public final class DispatchClickListener implements View.OnClickListener {
    public final int taskId;
    public final Object arg1;
    public final Object arg2;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.taskId) {
            case 0:
                ActivityRecordPageBinding activityRecordPageBinding = (ActivityRecordPageBinding) this.target;
                RecordPageActivity recordPageActivity = (RecordPageActivity) this.arg1;
                Sounds sounds = (Sounds) this.arg2;
                int defaultIndex = RecordPageActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activityRecordPageBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(recordPageActivity, "this$0");
                // The icon's selected state is flipped first and read back further down to pick
                // the analytics label. It must therefore change before the logging.
                activityRecordPageBinding.imgFlash.setSelected(!activityRecordPageBinding.imgFlash.isSelected());
                ImageCapture imageCapture = recordPageActivity.imageCapture;
                // Starts as ImageCapture's OFF mode (2). For example, AUTO (0) or ON (1) both end
                // up OFF.
                int newFlashMode = 2;
                // imageCapture is a late-initialised property. If it was never set, the click
                // throws instead of changing the flash mode.
                if (imageCapture == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageCapture");
                    throw null;
                }
                int flashMode = imageCapture.getFlashMode();
                // Switch off (2) to on (1); any other mode switches to off.
                if (flashMode == 2) {
                    newFlashMode = 1;
                }
                ImageCapture imageCapture2 = recordPageActivity.imageCapture;
                if (imageCapture2 != null) {
                    imageCapture2.setFlashMode(newFlashMode);
                    if (activityRecordPageBinding.imgFlash.isSelected()) {
                        // When sounds is null the flash still toggles, but no event is logged.
                        if (sounds != null) {
                            // The label is the flash state plus the resource entry name of the
                            // sound's image, in the form flash_on,<entry name>.
                            Analytics.logEvent("record_click", "flash_on," + recordPageActivity.getResources().getResourceEntryName(sounds.getImageResId()).toString());
                        }
                    } else if (sounds != null) {
                        Analytics.logEvent("record_click", "flash_off," + recordPageActivity.getResources().getResourceEntryName(sounds.getImageResId()).toString());
                    }
                    return;
                }
                // Reached only if imageCapture is null when it is read the second time.
                Intrinsics.throwUninitializedPropertyAccessException("imageCapture");
                throw null;
            default:
                RecordPermissionHighPopupWindow recordPermissionHighPopupWindow = (RecordPermissionHighPopupWindow) this.target;
                PopdialogPermissionRecordOn10Binding popdialogPermissionRecordOn10Binding = (PopdialogPermissionRecordOn10Binding) this.arg1;
                RecordPermissionHighPopupWindow.OnGrantedCallback onGrantedCallback = (RecordPermissionHighPopupWindow.OnGrantedCallback) this.arg2;
                Intrinsics.checkNotNullParameter(recordPermissionHighPopupWindow, "this$0");
                Intrinsics.checkNotNullParameter(popdialogPermissionRecordOn10Binding, "$this_apply");
                Intrinsics.checkNotNullParameter(onGrantedCallback, "$mCallBack");
                Analytics.logEvent("record_permission_click", "camera");
                recordPermissionHighPopupWindow.requestPermissions();
                // Requests CAMERA for the popup's activity through XXPermissions.
                // HighCameraPermissionCallback receives the binding, the granted callback and the
                // popup so it can act on the result.
                XXPermissions.with(recordPermissionHighPopupWindow.activity).permission("android.permission.CAMERA").request(new HighCameraPermissionCallback(popdialogPermissionRecordOn10Binding, onGrantedCallback, recordPermissionHighPopupWindow));
                return;
        }
    }

    /**
     * The selector is the third parameter, not the first.
     */
    public DispatchClickListener(Object target, Object arg1, int taskId, Object arg2) {
        this.taskId = taskId;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
