/*
 * Declares an empty Position type and TaskBuilder, a listener with two callbacks: one for track
 * changes and one for events that carry an index and a value.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/**
 * A player as the ad SDK's own ExoPlayer copy names it; only its listener's track callback and
 * its one-value callback are called here.
 */
public interface TaskModule {
    /** A playback position. */
    class Position {
    }

    interface TaskBuilder {
        /**
         * Receives the track groups together with the selections made from them, in the same shape
         * as ExoPlayer's listener.
         */
        void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections);

        /** A player event that carries one value and an index (a reason or a position). */
        void onIndexedPayload(int index, Object payload);
    }
}
