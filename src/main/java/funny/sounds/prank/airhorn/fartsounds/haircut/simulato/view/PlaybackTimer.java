/*
 * Holds the playback HandlerThread, a Handler on its looper, and two flags that collaborators read
 * and write.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The player's playback side as PlayerMessage and TimerCallback reach it: its playback thread and
 * the handler on it, whether it is released, and whether a renderer asked for a long sleep.
 */
public class PlaybackTimer implements PlayerMessage.Sender {
    public final HandlerThread playbackThread;
    public final Handler handler;
    public boolean released;
    public boolean reachedThreshold;

    /** The thread must have been started. */
    public PlaybackTimer(HandlerThread playbackThread) {
        this.playbackThread = playbackThread;
        // getLooper waits until the started thread has a looper, so anything posted through
        // handler runs on the playback thread.
        this.handler = new Handler(playbackThread.getLooper());
    }
}
