/*
 * Bundles several unrelated callback interfaces into one class whose behaviour depends on the
 * constructor arguments. Each callback method casts first and second to the types it needs, and
 * only invoke reads kind. A caller must pass objects that match the callback this instance is
 * registered for, because a mismatched type fails with ClassCastException when that method runs.
 * The fields are final, so one instance stays bound to one pair of collaborators for its lifetime.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.animation.Animator;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.core.os.CancellationSignal;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.hjq.permissions.OnPermissionPageCallback;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.PopdialogPermissionRecordUnder10Binding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.popdialog.RecordPermissionLowPopupWindow;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Set;

public final class LowMicrophoneSettingsCallback implements CancellationSignal.OnCancelListener, EventStore.Transaction, ListenerSet.Event, DataFeed.Listener, Continuation, OnPermissionPageCallback {
    /**
     * Chooses the branch in invoke: 2 and 3 have their own calls, and every other value falls to
     * the default.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public LowMicrophoneSettingsCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    /**
     * Calls end() on the animator held in first when the signal is cancelled, which jumps the
     * animation to its final values rather than leaving it part-way.
     */
    @Override
    public final void onCancel() {
        ((Animator) this.first).end();
    }

    /**
     * Loads one batch of stored events and fills it from other levels when the requested level
     * alone is short, then attaches metadata fetched in a single query. Example: with a batch size
     * of 100, 60 events at the context's level leave 40 for the next level; if that level returns
     * 40, remaining becomes 0 and the loop breaks.
     */
    @Override
    public final Object apply(Object o) {
        EventStore store = (EventStore) this.first;
        Destination transportContext = (Destination) this.second;
        SQLiteDatabase database = (SQLiteDatabase) o;
        ArrayList events = store.loadEvents(database, transportContext, store.config.batchSize());
        Level[] levels = Level.values();
        int index = 0;
        for (Level level : levels) {
            // The context's own level was already loaded above, so it is skipped here; the other
            // levels reuse the same target and extras.
            if (level != transportContext.level()) {
                int remaining = store.config.batchSize() - events.size();
                if (remaining <= 0) {
                    break;
                }
                SimpleDestination.Builder builder = Destination.builder();
                builder.setTarget(transportContext.target());
                builder.setLevel(level);
                builder.extras = transportContext.extras();
                events.addAll(store.loadEvents(database, builder.build(), remaining));
            }
        }
        HashMap metadata = new HashMap();
        // Builds an IN clause from the event ids with commas only between items, so ids 4 and 7
        // give event_id IN (4,7).
        StringBuilder sb = new StringBuilder("event_id IN (");
        while (index < events.size()) {
            sb.append(((StoredEvent) events.get(index)).getEventId());
            if (index < events.size() - 1) {
                sb.append(',');
            }
            index = index + 1;
        }
        sb.append(')');
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        // Fills metadata from the cursor; the loop below reads it as a map from event id to a set
        // of name and value entries.
        EventStore.withCursor(cursor, new MetadataCollector(metadata));
        ListIterator iterator = events.listIterator();
        while (iterator.hasNext()) {
            StoredEvent event = (StoredEvent) iterator.next();
            // Events with no metadata rows stay in the list unchanged.
            if (!metadata.containsKey(event.getEventId())) {
                continue;
            }
            EventRecord.Builder recordBuilder = event.getEvent().toBuilder();
            for (EventStore.MetadataEntry entry : (Set<EventStore.MetadataEntry>) metadata.get(event.getEventId())) {
                recordBuilder.addMetadata(entry.name, entry.value);
            }
            // set replaces the element in place, so the list keeps its order and length while each
            // event gains its metadata.
            iterator.set(new EventEntry(event.getEventId(), event.getTransportContext(), recordBuilder.build()));
        }
        return events;
    }

    /**
     * Forwards each item to both listeners, first before second.
     */
    @Override
    public final void onData(FeedItem item) {
        ((DataFeed.Listener) this.first).onData(item);
        ((DataFeed.Listener) this.second).onData(item);
    }

    /**
     * Kind 2 reports a state change followed by settling, kind 3 reports clearing, and any other
     * kind reports start followed by stop.
     */
    @Override
    public final void invoke(Object target) {
        switch (this.kind) {
            case 2:
                HsvAdjustment adjustment = (HsvAdjustment) this.second;
                PlayerEventListener eventListener = (PlayerEventListener) target;
                eventListener.onStateChanged();
                int x = adjustment.width;
                eventListener.onStateSettled();
                return;
            case 3:
                ((PlayerEventListener) target).onCleared();
                return;
            default:
                ((PlayerEventListener) target).onStarted();
                ((PlayerEventListener) target).onStopped();
                return;
        }
    }

    /**
     * Marks the microphone row as selected before the popup asks for permissions.
     */
    @Override
    public final void onGranted() {
        PopdialogPermissionRecordUnder10Binding binding = (PopdialogPermissionRecordUnder10Binding) this.first;
        RecordPermissionLowPopupWindow popupWindow = (RecordPermissionLowPopupWindow) this.second;

        binding.conMicrophone.setSelected(true);
        popupWindow.requestPermissions();
    }

    @Override
    public final void onDenied() {
        OnPermissionPageCallback.super.onDenied();
    }

    /**
     * Handles a finished connection task and returns a completed task with a null result; any
     * IOException is swallowed, and the finally block decides the outcome.
     */
    @Override
    public final Object then(Task task) throws Exception {
        com.google.firebase.remoteconfig.internal.d client = (com.google.firebase.remoteconfig.internal.d) this.first;
        Task connectionTask = (Task) this.second;
        int[] intervals = com.google.firebase.remoteconfig.internal.d.p;
        client.getClass();
        HttpURLConnection connection = null;
        Integer responseCode = null;
        try {
            // A failed task is rethrown as an IOException so that it goes through the same catch,
            // leaving responseCode null.
            if (!connectionTask.isSuccessful()) {
                throw new IOException(connectionTask.getException());
            }
            // Flag b is set under the client's lock before the connection is read, and it is
            // cleared in finally whatever the outcome.
            synchronized (client) {
                client.b = true;
            }
            connection = (HttpURLConnection) connectionTask.getResult();
            responseCode = Integer.valueOf(connection.getResponseCode());
            // Only a 200 response sets c, calls o.d and passes the connection to client.i.
            if (responseCode.intValue() == 200) {
                synchronized (client) {
                    client.c = 8;
                }
                client.o.d(0, com.google.firebase.remoteconfig.internal.c.f);
                client.i(connection).c();
            }
        } catch (IOException ignored) {
            // connection failures are handled by the retry logic below
        } finally {
            com.google.firebase.remoteconfig.internal.d.b(connection);
            synchronized (client) {
                client.b = false;
            }
            // A null code, meaning no status was read, counts as retryable, as does any code that
            // d.c accepts. Retryable outcomes pass the current time from client.n to client.j.
            boolean retryable = responseCode == null || com.google.firebase.remoteconfig.internal.d.c(responseCode);
            if (retryable) {
                client.j(new Date(client.n.currentTimeMillis()));
            }
            // A non-retryable status other than 200 is reported through client.f as a
            // ServerStatusException; for 403 the message is replaced by text read from the error
            // stream. Every other outcome calls client.g.
            if (!retryable && responseCode.intValue() != 200) {
                String format = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                if (responseCode.intValue() == 403) {
                    format = com.google.firebase.remoteconfig.internal.d.e(connection.getErrorStream());
                }
                client.f(new ServerStatusException(responseCode.intValue(), format, 0));
            } else {
                client.g();
            }
        }
        return Tasks.forResult(null);
    }
}
