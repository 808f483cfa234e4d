/*
 * Handles three unrelated click actions in one listener, chosen by an int kind, and recasts the
 * three Object fields for each kind. Kind 0 hands the target, an Activity, a j object and the
 * clicked view to t9.a0. Kind 1, on the record page, either takes a screenshot, which shows the
 * photo feed, logs, animates and launches TakePhotoCoroutine, or asks the activity for an image.
 * Any other kind runs a popup's storage permission prompt: it logs the click and requests media
 * and storage permissions through XXPermissions.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.TakePhotoCoroutine;
import kotlin.jvm.internal.Intrinsics;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.Sounds;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.ActivityRecordPageBinding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.PopdialogPermissionRecordUnder10Binding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.RecordPageActivity;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.popdialog.RecordPermissionCallback;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.popdialog.RecordPermissionLowPopupWindow;

public final class LowStorageClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0, 1, or any other value for the permission popup. The other
     * three fields must hold the types that branch casts them to, or the click throws
     * ClassCastException.
     */
    public final int kind;
    public final Object extra;
    public final Object target;
    public final Object host;

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                com.applovin.impl.t9 target = (com.applovin.impl.t9)this.target;
                Activity activity = (Activity)this.host;
                com.applovin.impl.sdk.j j = (com.applovin.impl.sdk.j)this.extra;
                com.applovin.impl.t9.a0(target, activity, j, view);
                return;
            case 1:
                ActivityRecordPageBinding activityRecordPageBinding = (ActivityRecordPageBinding)this.target;
                RecordPageActivity recordPageActivity = (RecordPageActivity)this.host;
                Sounds sounds = (Sounds)this.extra;
                // A null binding or activity fails these checks before any view is touched.
                Intrinsics.checkNotNullParameter(activityRecordPageBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(recordPageActivity, "this$0");
                // The selected state of the record-start image picks the screenshot path. When it
                // is unselected, the click instead goes to getImage with an ImageCallback that
                // carries the sound.
                if(activityRecordPageBinding.imgRecordStart.isSelected()) {
                    ((ActivityRecordPageBinding)recordPageActivity.getViewBinding()).takePhotoFeed.setVisibility(View.VISIBLE);
                    // The sound is optional: without it the screenshot still proceeds, but no
                    // record_click event is logged.
                    if(sounds != null) {
                        Analytics.logEvent("record_click", "screen_shot," + recordPageActivity.getResources().getResourceEntryName(sounds.getNameResId()).toString());
                    }
                    ObjectAnimator objectAnimator = recordPageActivity.alphaAnimator;
                    // The alpha animator may be unset, in which case the animation is skipped.
                    if(objectAnimator != null) {
                        objectAnimator.start();
                    }
                    // Launching in the activity's lifecycle scope ties the photo coroutine to that
                    // lifecycle, so it is cancelled when the activity is destroyed.
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(recordPageActivity);
                    BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TakePhotoCoroutine(recordPageActivity, null));
                    return;
                }
                recordPageActivity.getImage(true, new ImageCallback(recordPageActivity, sounds));
                return;
            default:
                RecordPermissionLowPopupWindow recordPermissionLowPopupWindow = (RecordPermissionLowPopupWindow)this.target;
                PopdialogPermissionRecordUnder10Binding popdialogPermissionRecordUnder10Binding = (PopdialogPermissionRecordUnder10Binding)this.host;
                RecordPermissionLowPopupWindow.OnGrantedCallback callback = (RecordPermissionLowPopupWindow.OnGrantedCallback)this.extra;
                Intrinsics.checkNotNullParameter(recordPermissionLowPopupWindow, "this$0");
                Intrinsics.checkNotNullParameter(popdialogPermissionRecordUnder10Binding, "$this_apply");
                Intrinsics.checkNotNullParameter(callback, "$mCallBack");
                Analytics.logEvent("record_permission_click", "storage");
                // The popup's own requestPermissions step runs before the XXPermissions request is
                // issued.
                recordPermissionLowPopupWindow.requestPermissions();
                OnPermissionCallback onPermissionCallback = new RecordPermissionCallback(popdialogPermissionRecordUnder10Binding, callback, recordPermissionLowPopupWindow);
                XXPermissions.with(recordPermissionLowPopupWindow.activity).permission("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES", "android.permission.WRITE_EXTERNAL_STORAGE").request(onPermissionCallback);
                return;
        }
    }

    /**
     * The argument order differs from the field order: target, host, kind, then extra.
     */
    public LowStorageClickListener(Object target, Object host, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.host = host;
        this.extra = extra;
    }
}
