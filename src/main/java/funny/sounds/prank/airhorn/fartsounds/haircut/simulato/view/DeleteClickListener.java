/*
 * Serves as one click handler for four unrelated actions, chosen by an integer kind fixed at
 * construction; target and data carry the objects each action needs. Kind 0 opens a store page for
 * a promoted app, kind 1 cycles the recording camera and reloads the page, and kind 2 sets a sound
 * as ringtone once permissions allow. Any other kind confirms a record deletion. Each branch casts
 * target and data to its own types, so a caller must pair every kind with matching objects or the
 * cast fails.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import com.basic.lib.basic.BasicPopDialogNotBinding;
import com.hjq.permissions.XXPermissions;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.greenrobot.eventbus.EventBus;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.App;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.Sounds;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.RecordPageActivity;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.bottomSheet.PermissionBottomSheet2;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.bottomSheet.RingtonePermissionCallback;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.popdialog.RecordDeletePopupWindow;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.presenter.EventBusRecordDelete;

public final class DeleteClickListener implements View.OnClickListener {
    /**
     * Per-action payload, depending on kind: a PromoAd, a Sounds that may be null only for kind 1,
     * or a delete listener.
     */
    public final Object data;
    /**
     * The object the action works on: a Context, the recording activity, the permission sheet or
     * the delete popup.
     */
    public final Object target;
    public final int kind;

    @Override
    public final void onClick(View view) {
        Activity activity = null;
        // kind selects which of the click actions this listener performs
        switch (this.kind) {
            case 0:
                Context context = (Context) this.target;
                PromoAd appInfo = (PromoAd) this.data;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(appInfo, "$appInfo");
                // Only one ContextWrapper level is unwrapped to find an Activity; if none is
                // found, the click does nothing.
                if (context instanceof Activity) {
                    activity = (Activity) context;
                } else if ((context instanceof ContextWrapper) && (((ContextWrapper) context).getBaseContext() instanceof Activity)) {
                    Context baseContext = ((ContextWrapper) context).getBaseContext();
                    if (baseContext instanceof Activity) {
                        activity = (Activity) baseContext;
                    }
                }
                if (activity != null) {
                    AppStoreKt.openStore(activity, appInfo.packageName, appInfo.link);
                    return;
                }
                return;
            case 1:
                RecordPageActivity recordPageActivity = (RecordPageActivity) this.target;
                Sounds sounds = (Sounds) this.data;
                int defaultIndex = RecordPageActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(recordPageActivity, "this$0");
                // Advances to the next camera and wraps around; with two capabilities, index 1
                // becomes (1+1)%2 = 0. The capability list must be non-empty because its size is
                // the divisor.
                int index = (recordPageActivity.currentCameraIndex + 1) % recordPageActivity.cameraCapabilities.size();
                recordPageActivity.currentCameraIndex = index;
                // Even indices are logged as the rear camera and odd ones as the front camera;
                // nothing is logged when sounds is null.
                if (index % 2 == 0) {
                    if (sounds != null) {
                        int resId = sounds.getNameResId();
                        Analytics.logEvent("record_click", "rear_camera," + recordPageActivity.getResources().getResourceEntryName(resId).toString());
                    }
                } else if (sounds != null) {
                    int resId = sounds.getNameResId();
                    Analytics.logEvent("record_click", "front_camera," + recordPageActivity.getResources().getResourceEntryName(resId).toString());
                }
                // The page reload runs as a coroutine in the activity's lifecycle scope, after the
                // new index has been stored.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(recordPageActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordPageLoader(recordPageActivity, null));
                return;
            case 2:
                PermissionBottomSheet2 permissionBottomSheet2 = (PermissionBottomSheet2) this.target;
                Sounds sounds2 = (Sounds) this.data;
                int requestCode = PermissionBottomSheet2.PERMISSION_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(permissionBottomSheet2, "this$0");
                Intrinsics.checkNotNullParameter(sounds2, "$sounds");
                // Before API 23 no runtime permission is checked, and the ringtone is set
                // immediately.
                if (Build.VERSION.SDK_INT < 23) {
                    permissionBottomSheet2.setRingtone(sounds2);
                    return;
                } else if (XXPermissions.isGranted(permissionBottomSheet2.getContext(), "android.permission.WRITE_SETTINGS")) {
                    // From API 29, WRITE_SETTINGS alone is enough; older versions also need the
                    // media and storage permissions.
                    if (Build.VERSION.SDK_INT >= 29) {
                        permissionBottomSheet2.setRingtone(sounds2);
                        return;
                    }
                    Lazy<Toast> toastLazy = App.toastLazy;
                    if (!XXPermissions.isGranted(App.AppHelper.getAppContext(), "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        // If any of these are missing, they are requested, and
                        // RingtonePermissionCallback receives the sheet and the sound to continue
                        // from there.
                        XXPermissions.with(permissionBottomSheet2.getContext()).permission("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE").request(new RingtonePermissionCallback(permissionBottomSheet2, sounds2));
                        return;
                    } else {
                        permissionBottomSheet2.setRingtone(sounds2);
                        return;
                    }
                } else {
                    // Without WRITE_SETTINGS on API 23 or later, the click ends with no action.
                    return;
                }
            // Any kind other than 0, 1 or 2 is treated as a delete confirmation.
            default:
                BasicPopDialogNotBinding popupWindow = (RecordDeletePopupWindow) this.target;
                RecordDeletePopupWindow.DeleteListener listener = (RecordDeletePopupWindow.DeleteListener) this.data;
                Intrinsics.checkNotNullParameter(popupWindow, "this$0");
                Intrinsics.checkNotNullParameter(listener, "$mCallBack");
                // The popup is dismissed first, then the listener is told, and only after that is
                // a RecordDeleteMessage posted on the default EventBus.
                popupWindow.dismissPopup();
                listener.onDeleteConfirmed();
                EventBus.getDefault().post(new EventBusRecordDelete.RecordDeleteMessage());
                return;
        }
    }

    public DeleteClickListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }
}
