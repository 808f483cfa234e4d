/*
 * Adapts one target object to several callback interfaces, using an integer type code fixed at
 * construction. attachCompleter uses the type code to choose which helper receives the target and
 * the completer. apply reads rows from a Cursor into an EventStore, and invoke forwards a playback
 * snapshot to a listener. Each method casts target to the class it expects and throws
 * ClassCastException if the target does not match.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.database.Cursor;

import androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class TaskWrapper implements CallbackToFutureAdapter.Resolver,
        EventStore.Observer, MediaSourceFactory.Listener, EventDispatcher.Handler {

    public final int type;
    public final Object target;

    public TaskWrapper(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Codes 0 and 1 select their own helpers, and every other value goes to the
        // DeferrableSurface helper.
        switch (this.type) {
            case 0:
                return WaitForRepeatingRequestStart.a((WaitForRepeatingRequestStart) this.target, completer);
            case 1:
                return Camera2CameraControl.f((Camera2CameraControl) this.target, completer);
            default:
                return DeferrableSurface.c((DeferrableSurface) this.target, completer);
        }
    }

    @Override
    public final Object apply(Object obj) {
        EventStore store = (EventStore) this.target;
        EventType eventType = EventStore.DEFAULT_TYPE;
        // Each row supplies a count from column 0 and a source from column 1, which are recorded
        // as dropped with reason MAX_RETRIES_REACHED. The cursor is not closed here, and the
        // method always returns null.
        for (
                Cursor cursor = (Cursor) obj;
                cursor.moveToNext();
        ) {
            int count = cursor.getInt(0);
            String source = cursor.getString(1);
            DroppedEvent.Reason reason = DroppedEvent.Reason.MAX_RETRIES_REACHED;
            store.recordDropped(count, reason, source);
        }
        return null;
    }

    @Override
    public final void invoke(Object obj) {
        // Passes the snapshot's playWhenReady and playbackState to the listener given as the
        // argument.
        PlaybackSnapshot snapshot = (PlaybackSnapshot) this.target;
        ((PlaybackEvents.Listener) obj).onPlayerStateChanged(snapshot.playWhenReady, snapshot.playbackState);
    }
}
