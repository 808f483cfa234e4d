/*
 * Sits between focus handling and an ExoPlayer. The focus manager is built with a listener that
 * points back to this holder. updatePlayWhenReady combines the user's wish with the focus command
 * to set the player's play-when-ready, and volume messages go straight to the player.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.ExoPlayer;

/**
 * A player whose playback follows audio focus. It keeps the play-when-ready the user wants and the
 * last focus command (-1 do not play, 0 wait for focus, 1 play), and applies both, with its volume
 * scaled by the focus manager's multiplier, to an ExoPlayer.
 */
public final class MediaPlayerHolder {
    public final ExoPlayer player;
    public final AudioFocusManager volumeControl;
    public float volume = 1.0f;
    public boolean playWhenReady;
    public int playerCommand = 1;
    public int playWhenReadyChangeReason = 1;

    public MediaPlayerHolder(Context context, Handler handler, ExoPlayer player) {
        this.player = player;
        this.volumeControl = new AudioFocusManager(context, handler, new Listener(this));
    }

    public boolean getPlayWhenReady() {
        return this.playWhenReady;
    }

    /** A "do not play" command also clears play-when-ready; "wait for focus" only holds playback. */
    public void updatePlayWhenReady(int command, int reason, boolean playWhenReady) {
        this.playerCommand = command;
        this.playWhenReadyChangeReason = reason;
        // Example: the user wants playback (true) and the command is 0. The stored wish stays true
        // but the player gets false, so a later command 1 resumes playback. With command -1 the
        // wish itself becomes false.
        this.playWhenReady = playWhenReady && command != -1;
        this.player.setPlayWhenReady(this.playWhenReady && command == 1);
    }

    /** Sends a value to the renderers of one track type; the one used is the audio (1) volume (2). */
    public void sendPlayerMessage(int trackType, int messageType, Object payload) {
        // Every other track type or message type is ignored. The payload must be a Float, or the
        // cast fails.
        if (trackType == 1 && messageType == 2) {
            this.player.setVolume((Float) payload);
        }
    }

    /** Hears the focus manager and the noisy-audio receiver on the holder's behalf. */
    public static final class Listener implements AudioFocusManager.Listener, NoisyAudioUnregisterer.NoisyListener {
        public final MediaPlayerHolder holder;

        public Listener(MediaPlayerHolder holder) {
            this.holder = holder;
        }
    }
}
