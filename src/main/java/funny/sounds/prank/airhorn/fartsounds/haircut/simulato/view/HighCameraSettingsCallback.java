/*
 * Holds a kind code and two untyped payloads. Each interface method casts first, second and its
 * own argument to the types that the kind implies. invoke dispatches player listener events, a
 * forwards to library static methods, and onGranted reads the payloads as a binding and a popup
 * whatever the kind. A kind that does not fit the call path fails with ClassCastException.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.ListenerSet;
import com.hjq.permissions.OnPermissionPageCallback;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.PopdialogPermissionRecordOn10Binding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.popdialog.RecordPermissionHighPopupWindow;

import java.lang.ref.WeakReference;

// One class serving several callbacks; kind selects which one an instance stands for.
public final class HighCameraSettingsCallback implements com.applovin.impl.hc.a_2, com.applovin.impl.vb.b,
        ListenerSet.Event, OnPermissionPageCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public HighCameraSettingsCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void invoke(Object obj) {
        switch (kind) {
            // For kind 4, first must be a PlaybackInfo, whose track groups are passed along with
            // second as the selections.
            case 4:
                ((TaskModule.TaskBuilder) obj).onTracksChanged(((PlaybackInfo) first).trackGroups,
                        (TrackSelectionArray) second);
                return;
            case 5:
                // For kind 5, session acquired fires before keys loaded, in that order on the same
                // listener.
                DrmEventListener listener = (DrmEventListener) obj;
                listener.onDrmSessionAcquired();
                listener.onDrmKeysLoaded();
                return;
            // Every kind other than 4 or 5 lands here and reports a released session.
            default:
                ((DrmEventListener) obj).onDrmSessionReleased();
                return;
        }
    }

    @Override
    public void onGranted() {
        // The kind is ignored; first and second must be the binding and the popup, or the casts
        // throw.
        PopdialogPermissionRecordOn10Binding binding = (PopdialogPermissionRecordOn10Binding) first;
        RecordPermissionHighPopupWindow popup = (RecordPermissionHighPopupWindow) second;
        // The camera control is marked selected before the popup requests permissions.
        binding.conCamera.setSelected(true);
        popup.requestPermissions();
    }

    @Override
    public void a(Object obj) {
        switch (kind) {
            // Kinds 0 to 2 share the type of first and differ in second: n5, Exception or vd.
            case 0:
                com.applovin.impl.r0.U((com.applovin.impl.s0.a_2) first, (com.applovin.impl.n5) second,
                        (com.applovin.impl.s0) obj);
                return;
            case 1:
                com.applovin.impl.r0.R((com.applovin.impl.s0.a_2) first, (Exception) second,
                        (com.applovin.impl.s0) obj);
                return;
            case 2:
                com.applovin.impl.r0.m((com.applovin.impl.s0.a_2) first, (com.applovin.impl.vd) second,
                        (com.applovin.impl.s0) obj);
                return;
            // Any kind above 2 treats first as the listener, second as the payload and obj as a
            // WeakReference.
            default:
                com.applovin.impl.vb.d.b((com.applovin.impl.vb.b) first, second, (WeakReference) obj);
                return;
        }
    }

    public void onDenied() {
        // Defers to the interface's default denial handling, with no kind-specific behaviour.
        OnPermissionPageCallback.super.onDenied();
    }
}
