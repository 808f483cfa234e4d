/*
 * Declares the contract of a media renderer that reads samples from a SampleStream. Callers
 * configure it through enable or replaceStream with an array of formats and position offsets. They
 * drive it with render, start and stop it, and poll isReady, isEnded, getState and
 * hasReadStreamToEnd to decide the next step. getMediaClock and getStream may return null.
 * Listener carries readiness and position-reset notifications back to the caller.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.RendererConfiguration;
import com.google.android.exoplayer2.util.MediaClock;

import java.io.IOException;

public interface Renderer extends PlayerMessage.Target2 {

    public interface Listener {
        void onRendererReady();

        void onPositionReset(long positionUs);
    }

    void disable();

    void enable(RendererConfiguration configuration, Format[] formats, SampleStream stream, long positionUs, boolean joining, boolean mayRenderStartOfStream, long startPositionUs, long offsetUs) throws ExoPlaybackException;

    long getReadPosition();

    RendererSupport getCapabilities();

    @Nullable
    MediaClock getMediaClock();

    String getName();

    int getState();

    @Nullable
    SampleStream getStream();

    int getTrackType();

    boolean hasReadStreamToEnd();

    boolean isCurrentStreamFinal();

    boolean isEnded();

    boolean isReady();

    void maybeThrowStreamError() throws IOException;

    void render(long positionUs, long elapsedRealtimeUs) throws ExoPlaybackException;

    void replaceStream(Format[] formats, SampleStream stream, long startPositionUs, long offsetUs) throws ExoPlaybackException;

    void reset();

    void resetPosition(long positionUs) throws ExoPlaybackException;

    void setCurrentStreamFinal();

    void setIndex(int i);

    void setVolume(float f, float f2) throws ExoPlaybackException;

    void start() throws ExoPlaybackException;

    void stop();
}
