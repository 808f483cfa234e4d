package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

/**
 * Builds the seek commands on top of the abstract player queries. The shared window is reused for
 * every timeline lookup.
 */
public abstract class PlayerSeekControls implements Player {

    public final Timeline.Window window = new Timeline.Window();

    @Override
    public final void seekForward() {
        seekToOffset(getSeekForwardIncrement());
    }

    /**
     * Seeks to the previous window, or to the start of the current one.
     */
    @Override
    public final void seekToPrevious() {
        if (getCurrentTimeline().isEmpty() || isPlayingAd()) {
            return;
        }
        final boolean hasPrevious = getPreviousWindowIndex() != -1;
        // A seekable, non-dynamic window only ever moves to the previous window. If there is none,
        // nothing happens.
        if (isCurrentWindowSeekable() && !isCurrentWindowDynamic()) {
            if (hasPrevious) {
                int previousWindowIndex = getPreviousWindowIndex();
                if (previousWindowIndex != -1) {
                    seekTo(previousWindowIndex, -9223372036854775807L);
                    return;
                }
                return;
            } else {
                return;
            }
        }
        if (hasPrevious) {
            long currentPosition = getCurrentPosition();
            getMaxSeekToPreviousPosition();
            // Within the first 3000 ms the previous window is played instead of restarting this one.
            if (currentPosition <= 3000) {
                int previousWindowIndex2 = getPreviousWindowIndex();
                if (previousWindowIndex2 != -1) {
                    seekTo(previousWindowIndex2, -9223372036854775807L);
                }
                return;
            }
        }
        // Reached when the window is unseekable or dynamic and either there is no previous window
        // or more than 3000 ms have played. For example, at 3001 ms this one restarts.
        seekToPosition(0L);
    }

    @Override
    public final void seekBack() {
        seekToOffset(-getSeekBackIncrement());
    }

    /**
     * Seeks to the next window in the timeline, or to the default position of the current one.
     */
    @Override
    public final void seekToNext() {
        if (getCurrentTimeline().isEmpty() || isPlayingAd()) {
            return;
        }
        final boolean hasNext = getNextWindowIndex() != -1;
        if (hasNext) {
            int nextWindowIndex = getNextWindowIndex();
            if (nextWindowIndex != -1) {
                seekTo(nextWindowIndex, -9223372036854775807L);
                return;
            }
            return;
        } else if (isCurrentWindowSeekable()) {
            Timeline timeline = getCurrentTimeline();
            if (!timeline.isEmpty() && timeline.getWindow(getCurrentWindowIndex(), window).isDynamic) {
                seekTo(getCurrentWindowIndex(), -9223372036854775807L);
            }
            return;
        } else {
            return;
        }
    }

    @Override
    public final boolean isCommandAvailable(int command) {
        return getAvailableCommands().contains(command);
    }

    @Override
    public final boolean isPlaying() {
        // All three conditions must hold. Ready-to-play with playWhenReady alone is not enough.
        return getPlaybackState() == 3 && getPlayWhenReady() && getPlaybackSuppressionReason() == 0;
    }

    /**
     * Returns the index of the window that {@link #seekToNext()} moves to, which depends on the
     * repeat mode (repeat-one counts as off) and on shuffle mode. Returns -1 if there is none.
     */
    public final int getNextWindowIndex() {
        Timeline timeline = getCurrentTimeline();
        if (timeline.isEmpty()) {
            return -1;
        }
        int currentWindowIndex = getCurrentWindowIndex();
        int repeatMode = getRepeatMode();
        return timeline.getNextWindowIndex(
                currentWindowIndex,
                repeatMode == 1 ? 0 : repeatMode,
                getShuffleModeEnabled());
    }

    /**
     * Returns the index of the window that {@link #seekToPrevious()} moves to, which depends on the
     * repeat mode (repeat-one counts as off) and on shuffle mode. Returns -1 if there is none.
     */
    public final int getPreviousWindowIndex() {
        Timeline timeline = getCurrentTimeline();
        if (timeline.isEmpty()) {
            return -1;
        }
        int currentWindowIndex = getCurrentWindowIndex();
        int repeatMode = getRepeatMode();
        return timeline.getPreviousWindowIndex(
                currentWindowIndex,
                repeatMode == 1 ? 0 : repeatMode,
                getShuffleModeEnabled());
    }

    public final boolean isCurrentWindowSeekable() {
        Timeline timeline = getCurrentTimeline();
        return !timeline.isEmpty()
                && timeline.getWindow(getCurrentWindowIndex(), window).isLive();
    }

    public final boolean isCurrentWindowDynamic() {
        Timeline timeline = getCurrentTimeline();
        return !timeline.isEmpty()
                && timeline.getWindow(getCurrentWindowIndex(), window).isDynamic;
    }

    /**
     * The result is clamped to [0, duration]. For example, 5000 - 10000 gives 0, and 58000 + 15000
     * with a duration of 60000 gives 60000.
     */
    public final void seekToOffset(long offsetMs) {
        long positionMs = getCurrentPosition() + offsetMs;
        long durationMs = getDuration();
        // When the duration equals this sentinel, only the lower bound of 0 applies.
        if (durationMs != -9223372036854775807L) {
            positionMs = Math.min(positionMs, durationMs);
        }
        positionMs = Math.max(positionMs, 0L);
        seekToPosition(positionMs);
    }

    public final void seekToPosition(long positionMs) {
        seekTo(getCurrentWindowIndex(), positionMs);
    }
}
