/*
 * Shows a full-screen popup that has the user grant camera and microphone access before recording.
 * The selected state of the two rows is the shared record of what is granted: the constructor
 * seeds it from the current grants, and the per-permission callbacks set or clear it. If both
 * permissions are already held, the constructor calls onReady and dismisses at once.
 * requestPermissions asks for both only when both rows are selected. A background tap closes the
 * popup only after that combined request has fully succeeded and set permissionGranted.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.popdialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.lib.withbinding.BasicPopDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.Analytics;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.DispatchClickListener;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.HighMicrophoneClickListener;
import kotlin.jvm.internal.Intrinsics;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.PopdialogPermissionRecordOn10Binding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.RecordPageActivity;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.base.BaseActivity;

import java.util.List;

public final class RecordPermissionHighPopupWindow
        extends BasicPopDialog<BaseActivity<?>, PopdialogPermissionRecordOn10Binding> {
    /**
     * This is set true only by a full grant in requestPermissions, and the per-permission denial
     * callbacks reset it to false. onClickView reads it to decide whether a background tap
     * dismisses.
     */
    public boolean permissionGranted;

    public RecordPermissionHighPopupWindow(
            BaseActivity mActivity,
            OnGrantedCallback callback
    ) {
        super(mActivity);

        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        boolean isCameraPermissionGranted = XXPermissions.isGranted(activity, "android.permission.CAMERA");
        boolean isMicrophonePermissionGranted = XXPermissions.isGranted(activity, "android.permission.RECORD_AUDIO");
        PopdialogPermissionRecordOn10Binding binding = getViewBinding();
        // Each row starts selected exactly when its permission is already held, so the callbacks'
        // "both selected" checks count earlier grants as well.
        binding.conCamera.setSelected(isCameraPermissionGranted);
        binding.conMicrophone.setSelected(isMicrophonePermissionGranted);

        // Everything is already granted, so there is nothing to ask for
        if (isCameraPermissionGranted && isMicrophonePermissionGranted) {
            callback.onReady();
            dismissPopup();
        }

        // The listeners are attached even if the popup was dismissed just above, because the
        // constructor does not return early.
        binding.conCamera.setOnClickListener(new DispatchClickListener(this, binding, 1, callback));
        binding.conMicrophone.setOnClickListener(new HighMicrophoneClickListener(binding, callback, this));
    }

    @Override
    public final int getPopupWidth() {
        // The popup covers the full width of its parent.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public final int getPopupHeight() {
        // The popup covers the full height, so its background can catch taps.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public final void saveWindowState() {
        super.saveWindowState();
    }

    @Override
    public final View[] getClickViews() {
        // rootBg is the only view returned here, which is why onClickView tests for it alone.
        return new ConstraintLayout[]{getViewBinding().rootBg};
    }

    @Override
    public final void onClickView(View v) {
        Intrinsics.checkNotNullParameter(v, "view");
        if (Intrinsics.areEqual(v, getViewBinding().rootBg)) {
            // Before permissionGranted is set, a background tap is ignored and the popup stays
            // open.
            if (permissionGranted) dismissPopup();
        }
    }

    // Requests both permissions together once every item is marked as selected
    public final void requestPermissions() {
        if (getViewBinding().conCamera.isSelected() && getViewBinding().conMicrophone.isSelected()) {
            // Both permissions go in a single request. A full grant dismisses the popup, sets the
            // flag and logs "record_display"; a denial only reaches the interface's default
            // onDenied.
            XXPermissions.with(activity)
                    .permission("android.permission.CAMERA")
                    .permission("android.permission.RECORD_AUDIO")
                    .request(new OnPermissionCallback() {
                        @Override
                        public final void onGranted(List<String> permissions, boolean allGranted) {
                            Intrinsics.checkNotNullParameter(permissions, "permissions");
                            if (allGranted) {
                                RecordPermissionHighPopupWindow.this.dismissPopup();
                                RecordPermissionHighPopupWindow.this.permissionGranted = true;
                                Analytics.logEvent("record_display");
                            }
                        }

                        @Override
                        public final void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                        }
                    });
        }
    }

    /**
     * This is invoked once both permissions are granted, either during construction or from a
     * per-permission grant callback.
     */
    public interface OnGrantedCallback {
        void onReady();
    }
}
