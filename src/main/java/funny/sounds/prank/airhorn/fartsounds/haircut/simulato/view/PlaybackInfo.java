/*
 * Immutable holder of a TrackGroupArray taken from a player state.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.exoplayer2.source.TrackGroupArray;

/** The ad SDK's player state snapshot; only its track groups are read here. */
public final class PlaybackInfo {
    public final TrackGroupArray trackGroups;

    public PlaybackInfo(TrackGroupArray trackGroups) {
        this.trackGroups = trackGroups;
    }
}
