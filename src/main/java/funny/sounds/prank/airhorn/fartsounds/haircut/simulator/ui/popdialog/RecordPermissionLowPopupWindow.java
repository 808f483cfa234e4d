/*
 * Shows a full-screen popup that collects camera, microphone and storage permissions before
 * recording. The constructor reads the current grants into the selected state of three rows; those
 * flags are the shared state that the per-permission callbacks update. If all three are already
 * granted, it calls onReady and dismisses immediately. Each row gets its own click listener with
 * this popup, the binding, a number and the callback. requestPermissions asks for everything in
 * one request only when all three rows are selected. The permissionGranted flag then decides
 * whether a background tap may close the popup.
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
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.LowCameraClickListener;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.LowMicrophoneClickListener;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.LowStorageClickListener;
import kotlin.jvm.internal.Intrinsics;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.PopdialogPermissionRecordUnder10Binding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.RecordPageActivity;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.base.BaseActivity;

import java.util.List;

public final class RecordPermissionLowPopupWindow
        extends BasicPopDialog<BaseActivity<?>, PopdialogPermissionRecordUnder10Binding> {
    /**
     * This becomes true only after the combined request in requestPermissions is fully granted,
     * and any per-permission denial clears it. onClickView uses it to gate dismissal by background
     * tap.
     */
    public boolean permissionGranted;

    public RecordPermissionLowPopupWindow(
            BaseActivity mActivity,
            OnGrantedCallback callback
    ) {
        super(mActivity);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // With outside touches turned off, closing goes through onClickView or the grant callbacks
        // rather than a tap beyond the window.
        popupWindow.setOutsideTouchable(false);
        boolean isCameraPermissionGranted = XXPermissions.isGranted(activity, "android.permission.CAMERA");
        boolean isMicrophonePermissionGranted = XXPermissions.isGranted(activity, "android.permission.RECORD_AUDIO");
        // XXPermissions.isGranted with several names is true only when every listed permission is
        // held, so the storage row starts selected only if all three are granted.
        boolean isStoragePermissionGranted = XXPermissions.isGranted(activity, "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES", "android.permission.WRITE_EXTERNAL_STORAGE");
        PopdialogPermissionRecordUnder10Binding binding = getViewBinding();
        binding.conCamera.setSelected(isCameraPermissionGranted);
        binding.conMicrophone.setSelected(isMicrophonePermissionGranted);
        binding.conStorage.setSelected(isStoragePermissionGranted);
        // Everything is already granted, so there is nothing to ask for
        if (isCameraPermissionGranted && isMicrophonePermissionGranted && isStoragePermissionGranted) {
            callback.onReady();
            // The constructor continues after this and still attaches the row listeners below.
            dismissPopup();
        }

        // The same callback is passed to every row listener, so whichever grant completes the set
        // can report readiness.
        binding.conCamera.setOnClickListener(new LowCameraClickListener(this, binding, 1, callback));
        binding.conMicrophone.setOnClickListener(new LowMicrophoneClickListener(this, binding, 2, callback));
        binding.conStorage.setOnClickListener(new LowStorageClickListener(this, binding, 2, callback));
    }

    @Override
    public final int getPopupWidth() {
        // The popup covers the full width of its parent.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public final int getPopupHeight() {
        // The popup covers the full height of its parent.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public final void saveWindowState() {
        super.saveWindowState();
    }

    @Override
    public final View[] getClickViews() {
        // This array holds only the background view, so onClickView reacts to no other click.
        return new ConstraintLayout[]{getViewBinding().rootBg};
    }

    @Override
    public final void onClickView(View v) {
        Intrinsics.checkNotNullParameter(v, "view");
        if (Intrinsics.areEqual(v, getViewBinding().rootBg)) {
            // A background tap before a full grant does nothing, which keeps the popup open while
            // any permission is missing.
            if (permissionGranted) dismissPopup();
        }
    }

    // Requests all permissions together once every item is marked as selected
    public final void requestPermissions() {
        // The request runs only when all three rows show as selected; otherwise this method does
        // nothing.
        if (getViewBinding().conCamera.isSelected() && getViewBinding().conMicrophone.isSelected() && getViewBinding().conStorage.isSelected()) {
            XXPermissions.with(activity)
                    .permission("android.permission.CAMERA")
                    .permission("android.permission.RECORD_AUDIO")
                    .permission("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES", "android.permission.WRITE_EXTERNAL_STORAGE")
                    .request(new OnPermissionCallback() {
                        @Override
                        public final void onGranted(List<String> permissions, boolean allGranted) {
                            Intrinsics.checkNotNullParameter(permissions, "permissions");
                            if (allGranted) {
                                // The popup is dismissed before permissionGranted is set and
                                // "record_display" is logged.
                                RecordPermissionLowPopupWindow.this.dismissPopup();
                                RecordPermissionLowPopupWindow.this.permissionGranted = true;
                                Analytics.logEvent("record_display");
                            }
                        }

                        @Override
                        public final void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            // A denial here goes only to the interface's default onDenied; rows
                            // and flags stay as they were.
                            OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                        }
                    });
        }
    }

    /**
     * Both the constructor and the per-permission grant callbacks call this once every tracked row
     * is selected.
     */
    public interface OnGrantedCallback {
        void onReady();
    }
}
