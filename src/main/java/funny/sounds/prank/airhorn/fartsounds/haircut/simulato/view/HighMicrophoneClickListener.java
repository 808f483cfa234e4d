/*
 * Click handler for the microphone row of the record-permission popup. It takes the popup, its
 * view binding and the granted callback through the constructor. On click it checks all three for
 * null, logs the click, and runs the popup's own permission step. Only then does it ask
 * XXPermissions for RECORD_AUDIO on the popup's activity. The outcome goes to a
 * HighMicrophonePermissionCallback built from the same three objects, so that callback can update
 * the binding and notify the caller.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.hjq.permissions.XXPermissions;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.PopdialogPermissionRecordOn10Binding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.popdialog.RecordPermissionHighPopupWindow;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.popdialog.HighMicrophonePermissionCallback;

public final class HighMicrophoneClickListener implements View.OnClickListener {
    public final PopdialogPermissionRecordOn10Binding $this_apply;

    public final RecordPermissionHighPopupWindow.OnGrantedCallback $mCallBack;

    public final RecordPermissionHighPopupWindow this$0;

    /**
     * The order is: log the click, let the popup ask for both when both rows are already
     * granted, then request RECORD_AUDIO. The result
     * callback receives the binding, the granted callback and the popup.
     */
    @Override
    public final void onClick(View view) {
        RecordPermissionHighPopupWindow popupWindow = this.this$0;
        PopdialogPermissionRecordOn10Binding binding = this.$this_apply;
        RecordPermissionHighPopupWindow.OnGrantedCallback callBack = this.$mCallBack;
        // Kotlin null checks: a null captured value throws at once, before anything is logged or
        // requested.
        Intrinsics.checkNotNullParameter(popupWindow, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(callBack, "$mCallBack");
        // The analytics event name stays the same for every row; the second argument tells this
        // row apart.
        Analytics.log("record_permission_click", "microphone");
        popupWindow.requestPermissions();
        // XXPermissions shows the system prompt if needed and reports grant or denial
        // asynchronously to the callback.
        XXPermissions.with(popupWindow.activity).permission("android.permission.RECORD_AUDIO")
                .request(new HighMicrophonePermissionCallback(binding, callBack, popupWindow));
    }

    public HighMicrophoneClickListener(PopdialogPermissionRecordOn10Binding popdialogPermissionRecordOn10Binding,
                                       RecordPermissionHighPopupWindow.OnGrantedCallback onGrantedCallback,
                                       RecordPermissionHighPopupWindow recordPermissionHighPopupWindow) {
        // The constructor takes the arguments in binding, callback, popup order and stores each in
        // its matching field.
        this.this$0 = recordPermissionHighPopupWindow;
        this.$this_apply = popdialogPermissionRecordOn10Binding;
        this.$mCallBack = onGrantedCallback;
    }
}
