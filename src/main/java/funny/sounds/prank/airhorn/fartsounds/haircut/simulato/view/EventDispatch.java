/*
 * Collects static listener notifications, each taking a listener plus event values, and none of
 * them has a body. Calling any of them leaves the listener and every argument untouched, and
 * nothing is returned or thrown.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.applovin.impl.fo;
import com.applovin.impl.nh;
import com.applovin.impl.ph;
import com.applovin.impl.po;
import com.applovin.impl.qh;
import com.applovin.impl.td;
import com.applovin.impl.to;
import com.applovin.impl.vd;

// Player listener callbacks that deliberately do nothing.
public final class EventDispatch {

    /**
     * Neither argument is read, so a null listener or any repeatMode value passes through without
     * effect.
     */
    public static void notifyRepeatModeChanged(qh.c listener, int repeatMode) {
    }

    /**
     * The transition reason is an int that is never checked, so any value is accepted.
     */
    public static void notifyMediaItemTransition(qh.c listener, fo mediaItem, int reason) {
    }

    public static void notifyMetadataChanged(qh.c listener, nh metadata) {
    }

    public static void notifyPlaylistChanged(qh.c listener, ph playlist) {
    }

    public static void notifyTracksChanged(qh.c listener, po trackGroups, to trackSelections) {
    }

    public static void notifyAvailableCommandsChanged(qh.c listener, qh.b commands) {
    }

    /**
     * The old and new positions are not compared or validated. Passing the same object for both,
     * or null, causes no error.
     */
    public static void notifyPositionDiscontinuity(
            qh.c listener,
            qh.f oldPosition,
            qh.f newPosition,
            int reason) {
    }

    public static void notifyTimelineChanged(qh.c listener, qh timeline, qh.d reason) {
    }

    /**
     * The state and reason are ignored, so the listener never learns of the state change from this
     * call.
     */
    public static void notifyPlayerStateChanged(qh.c listener, td playerState, int reason) {
    }

    public static void notifyPlayerError(qh.c listener, vd error) {
    }

    public static void notifyPlayWhenReadyChanged(qh.c listener, boolean playWhenReady, int reason) {
    }

    /**
     * With only a listener parameter, this method does nothing at all, even with a null listener.
     */
    public static void notifyIdle(qh.c listener) {
    }

    public static void notifyMediaMetadataChanged(qh.c listener, nh mediaMetadata) {
    }

    public static void notifyLoadingChanged(qh.c listener, boolean isLoading) {
    }

    public static void notifyIsPlayingChanged(qh.c listener, boolean isPlaying, int reason) {
    }

    /**
     * The suppression reason is discarded like every other argument here.
     */
    public static void notifyPlaybackSuppressionReasonChanged(
            qh.c listener, int playbackSuppressionReason) {
    }

    public static void notifyShuffleModeChanged(qh.c listener, boolean shuffleModeEnabled) {
    }

    public static void notifySkipSilenceChanged(qh.c listener, boolean skipSilenceEnabled) {
    }

    public static void notifyAudioSessionIdChanged(qh.c listener, int audioSessionId) {
    }

    /**
     * Only a muted flag is passed, with no volume level, and it is dropped unread.
     */
    public static void notifyDeviceVolumeChanged(qh.c listener, boolean muted) {
    }
}
