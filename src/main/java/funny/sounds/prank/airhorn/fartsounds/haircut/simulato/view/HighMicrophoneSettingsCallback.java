/*
 * Pairs two stored objects with several callback interfaces, and the method that fires decides how
 * receiver and argument are read. execute records each map entry as a dropped event. onGranted
 * selects the microphone option and asks the popup to request permissions. a and attachCompleter
 * pass the pair on to static calls, and onDenied hands this object to PermissionPageCallbacks.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.video.VideoCapture;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.hjq.permissions.OnPermissionPageCallback;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.PopdialogPermissionRecordOn10Binding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.popdialog.RecordPermissionHighPopupWindow;

import java.util.Iterator;
import java.util.Map;

public final class HighMicrophoneSettingsCallback implements CallbackToFutureAdapter.Resolver, com.applovin.impl.hc.a_2, SyncGuard.CriticalSection, OnPermissionPageCallback {
    /**
     * Its type depends on the callback in use; each method casts it, so a mismatched pair throws
     * ClassCastException.
     */
    public final Object receiver;
    public final Object argument;

    @Override
    public Object execute() {
        // Expects receiver to be an EventStore and argument a map from key string to Integer
        // count.
        EventStore store = (EventStore) this.receiver;
        Map requestIds = (Map) this.argument;
        Iterator it = requestIds.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // The value is recorded as the count and the key as the identifier; an empty map
            // records nothing, and a null value fails on unboxing.
            store.droppedEventCounter.record(((Integer) entry.getValue()).intValue(), DroppedEvent.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }

    @Override
    public void onGranted() {
        PopdialogPermissionRecordOn10Binding binding = (PopdialogPermissionRecordOn10Binding) this.receiver;
        RecordPermissionHighPopupWindow popup = (RecordPermissionHighPopupWindow) this.argument;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(popup, "this$0");
        binding.conMicrophone.setSelected(true);
        popup.requestPermissions();
    }

    public HighMicrophoneSettingsCallback(Object obj, Object obj2) {
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public void a(Object obj) {
        com.applovin.impl.r0.A((com.applovin.impl.s0.a_2) this.receiver, (com.applovin.impl.ud) this.argument, (com.applovin.impl.s0) obj);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return VideoCapture.c((VideoCapture) this.receiver, (SessionConfig.Builder) this.argument, completer);
    }

    @Override
    public void onDenied() {
        PermissionPageCallbacks.onDenied(this);
    }
}
