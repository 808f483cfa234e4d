/*
 * A single click listener for three screens. The kind passed in picks the branch, and the three
 * generic objects are cast to what that branch needs. Kind 0 logs the click, clears the record
 * page's pending timer work, posts the zoom runnable and resets the ratio label. Kind 1 stops
 * playback, logs, and shows one of two bottom sheets depending on write-settings access. Any other
 * kind logs and requests the record-audio permission for the popup.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;

import com.hjq.permissions.XXPermissions;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.Sounds;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.ActivityRecordPageBinding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.PopdialogPermissionRecordUnder10Binding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.RecordPageActivity;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.SoundsPlayActivity;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.ZoomRunnable;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.bottomSheet.PermissionBottomSheet;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.bottomSheet.PermissionBottomSheet2;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.popdialog.LowMicrophonePermissionCallback;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.popdialog.RecordPermissionLowPopupWindow;

public final class LowMicrophoneClickListener implements View.OnClickListener {
    /**
     * 0 selects the record-page branch, 1 the sound-play branch, and every other value the
     * microphone-permission popup branch.
     */
    public final int kind;
    /**
     * host, secondary and tertiary are cast on click according to kind; a wrong type throws
     * ClassCastException only then, not at construction.
     */
    public final Object host;
    public final Object secondary;
    public final Object tertiary;

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {
                final Sounds it = (Sounds) host;
                final RecordPageActivity this$0 = (RecordPageActivity) secondary;
                final ActivityRecordPageBinding $this_apply = (ActivityRecordPageBinding) tertiary;
                final int i = RecordPageActivity.DEFAULT_INDEX;

                // Kotlin's checkNotNullParameter throws if a captured object is null, before any
                // side effect.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($this_apply, "$this_apply");

                // A null sound only skips the analytics event; the timer reset and zoom still run.
                if (it != null) {
                    Analytics.logEvent("record_click", "size_button_back," + this$0.getResources().getResourceEntryName(it.getNameResId()).toString());
                }

                final Handler handler = this$0.timeHandler;
                Handler timeHandler;
                // timeHandler is a lateinit property; reading it before it is set throws
                // UninitializedPropertyAccessException.
                if (handler != null) {
                    timeHandler = handler;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("timeHandler");
                    throw null;
                }
                Handler timeHandler2;
                // Passing null as the token removes every pending callback and message, so only
                // the zoom runnable posted next runs from this handler.
                timeHandler.removeCallbacksAndMessages(null);
                final Handler timeHandler3 = this$0.timeHandler;
                if (timeHandler3 != null) {
                    timeHandler2 = timeHandler3;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("timeHandler");
                    throw null;
                }
                timeHandler2.post((ZoomRunnable) this$0.zoomObserver.getValue());
                // The label goes back to 1x to match the zoom that was just posted.
                $this_apply.tvRatio.setText("1x");
                return;
            }
            case 1: {
                final SoundsPlayActivity this$0 = (SoundsPlayActivity) host;
                final Ref.ObjectRef $bottomSheet2 = (Ref.ObjectRef) secondary;
                final Ref.ObjectRef $bottomSheet3 = (Ref.ObjectRef) tertiary;
                final int i = SoundsPlayActivity.DEFAULT_INDEX;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($bottomSheet2, "$bottomSheet2");
                Intrinsics.checkNotNullParameter($bottomSheet3, "$bottomSheet");

                // Playback stops before any sheet is shown, whichever path follows.
                this$0.stopSound();
                Analytics.logEvent("sound_use_click", "ringtone");
                // Settings.System.canWrite exists only from API 23. Below that, the permission
                // check is skipped and the sheet in secondary is shown. For example, on API 29
                // without write-settings access, the sheet in tertiary is shown.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (Settings.System.canWrite(this$0)) {
                        final PermissionBottomSheet2 invoke = (PermissionBottomSheet2) $bottomSheet2.element;
                        // If the referenced sheet is null, the click does nothing more.
                        if (invoke == null) return;
                        invoke.show();
                    } else {
                        final PermissionBottomSheet invoke2 = (PermissionBottomSheet) $bottomSheet3.element;
                        if (invoke2 == null) return;
                        invoke2.show();
                    }
                } else {
                    final PermissionBottomSheet2 invoke3 = (PermissionBottomSheet2) $bottomSheet2.element;
                    if (invoke3 == null) return;
                    invoke3.show();
                }
            }
            break;
            default: {
                final RecordPermissionLowPopupWindow this$0 = (RecordPermissionLowPopupWindow) host;
                final PopdialogPermissionRecordUnder10Binding $this_apply2 = (PopdialogPermissionRecordUnder10Binding) secondary;
                final RecordPermissionLowPopupWindow.OnGrantedCallback $mCallBack = (RecordPermissionLowPopupWindow.OnGrantedCallback) tertiary;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($this_apply2, "$this_apply");
                Intrinsics.checkNotNullParameter($mCallBack, "$mCallBack");

                Analytics.logEvent("record_permission_click", "microphone");
                // The popup's own requestPermissions runs before the XXPermissions request. The
                // result then goes to a callback that holds the binding, the granted callback and
                // the popup.
                this$0.requestPermissions();
                XXPermissions.with(this$0.activity).permission("android.permission.RECORD_AUDIO").request(new LowMicrophonePermissionCallback($this_apply2, $mCallBack, this$0));
                return;
            }
        }
    }

    /**
     * Note the argument order: kind is the third parameter, not the first.
     */
    public LowMicrophoneClickListener(final Object host, final Object secondary, final int kind, final Object tertiary) {
        this.kind = kind;
        this.host = host;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
