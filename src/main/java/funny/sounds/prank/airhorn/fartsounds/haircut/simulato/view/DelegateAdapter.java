/*
 * Implements eleven unrelated callback interfaces in one final class, so a caller can hand over a
 * single object holding the state that one callback needs. The constructor stores that object in
 * target. Every method except onIterationFinished casts target to the type it expects. An instance
 * therefore works only through the interfaces whose cast matches its target; calling a method
 * whose cast does not match throws ClassCastException. No state is shared between calls beyond
 * target.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.database.Cursor;
import android.view.Display;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.android.exoplayer2.Format;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.view.Zoom.CustomZoomLayout;

import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Forwards a single callback to the wrapped target; each method casts the target to the type it needs.
 */
public final class DelegateAdapter implements CallbackToFutureAdapter.Resolver, Interpolator, EventDispatcher.Event, EventStore.Function, MediaSourceFactory.Listener, MediaSourceFactory.Callback, CodecSelector.Scorer, FrameTimingHelper.DisplayWatcher.Listener, LockGuard.CriticalSection, ResultCallback, CustomZoomLayout.ZoomEventListener {
    /**
     * Set once by the constructor. Its runtime type decides which methods can run without a
     * ClassCastException.
     */
    public final Object target;

    public DelegateAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return Futures.a((PendingFuture) this.target, completer);
    }

    /**
     * Reads the provider's value, casts it to ConnectorService and stores it in the target's
     * reference; a provider value of another type throws ClassCastException here.
     */
    @Override
    public final void onAvailable(ValueProvider provider) {
        ((DeferredReference) this.target).reference.set((ConnectorService) provider.get());
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.f((String) this.target, f);
    }

    /**
     * Ignores target: the listener arrives as obj, and the flags are wrapped in a new Events
     * object for the call.
     */
    @Override
    public final void onIterationFinished(Object obj, EventFlags eventFlags) {
        ((PlaybackController.Listener) obj).onEvents(new PlaybackController.Events(eventFlags));
    }

    /**
     * Recomputes frame timing from the display's refresh rate; a null display stores a sentinel in
     * both fields instead of a duration.
     */
    public final void updateRefreshInterval(Display display) {
        FrameTimingHelper frameTimingHelper = (FrameTimingHelper) this.target;
        if (display != null) {
            // Nanoseconds per refresh: at 60 Hz, 1e9 / 60 is truncated by the cast to 16,666,666
            // ns.
            frameTimingHelper.vsyncDurationNs = (long) (1.0E9d / display.getRefreshRate());
            // The offset is 80% of the duration, computed in integer arithmetic: 16,666,666 * 80 /
            // 100 = 13,333,332 ns at 60 Hz.
            frameTimingHelper.vsyncOffsetNs = (frameTimingHelper.vsyncDurationNs * 80) / 100;
            return;
        }
        // Both fields get the same negative sentinel when no display is available.
        frameTimingHelper.vsyncDurationNs = -9223372036854775807L;
        frameTimingHelper.vsyncOffsetNs = -9223372036854775807L;
    }

    /**
     * Runs the cleanup on the target's store and returns null, since the critical section yields
     * no value.
     */
    @Override
    public final Object execute() {
        ((CleanupJob) this.target).store.cleanUp();
        return null;
    }

    /**
     * Scores a codec for the target format: 1 when it is supported, 0 when it is not, and -1 when
     * the support query throws QueryException.
     */
    @Override
    public final int getScore(Object obj) {
        Format format = (Format) this.target;
        CodecDescriptor codecDescriptor = (CodecDescriptor) obj;
        Pattern pattern = CodecSelector.CODEC_PATTERN;
        int i = -1;
        try {
            i = codecDescriptor.supportsFormat(format) ? 1 : 0;
        } catch (CodecSelector.QueryException unused) {
            // a failed query keeps the score at -1
        }
        return i;
    }

    /**
     * Hands the snapshot's parameters to the listener passed in as obj.
     */
    @Override
    public final void invoke(Object obj) {
        PlaybackSnapshot playbackSnapshot = (PlaybackSnapshot) this.target;
        ((PlaybackController.Listener) obj).onParametersChanged(playbackSnapshot.parameters);
    }

    /**
     * Walks every remaining cursor row and passes column 0's int and column 1's string to
     * recordDroppedEvents with reason MESSAGE_TOO_OLD. An empty cursor records nothing, and the
     * result is null either way.
     */
    @Override
    public final Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.target;
        Cursor cursor = (Cursor) obj;
        EventType eventType = EventStore.DEFAULT_TYPE;
        // A null target fails here with NullPointerException before any row is read.
        Objects.requireNonNull(eventStore);
        while (cursor.moveToNext()) {
            eventStore.recordDroppedEvents(cursor.getInt(0), DroppedEvent.Reason.MESSAGE_TOO_OLD, cursor.getString(1));
        }
        return null;
    }

    /**
     * Does not call the target directly. It posts a DispatchTask carrying the target callback and
     * the result to the TaskDispatcher singleton, so the callback runs when that dispatcher
     * processes the task.
     */
    @Override
    public final void onResult(CallbackResult result) {
        ResultCallback resultCallback = (ResultCallback) this.target;
        AppContext appContext = AppContext.INSTANCE;
        TaskDispatcher.getInstance().post(new DispatchTask(21, resultCallback, result));
    }
}
