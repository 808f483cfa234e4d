/*
 * Requests and abandons Android audio focus for a media player and turns focus changes into volume
 * and play decisions for it. requestAudioFocus picks the API by SDK level. On API 26+ it builds
 * and caches an AudioFocusRequest; on older versions it passes the listener and a stream type.
 * abandonAudioFocus releases focus through the matching API. System focus callbacks reach
 * FocusChangeListener, which posts them to the given handler. setFocusState keeps focusState and
 * volumeMultiplier in step and pushes the new volume to the player holder. audioAttributes must be
 * set before a request, or the getClass check throws.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioFocusRequest.Builder;
import android.media.AudioManager;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.Util;

public final class AudioFocusManager {

    @Nullable
    public Listener listener;
    public final FocusChangeListener focusListener;
    public final AudioManager audioManager;
    @Nullable
    public AudioAttributesConfig audioAttributes;
    /**
     * 0 means no focus is held and 1 means focus is held; setFocusState lowers the volume only for
     * state 3.
     */
    public int focusState;
    /**
     * Gain type to request; requestAudioFocus asks for focus only when this is 1 and otherwise
     * abandons focus.
     */
    public int focusGain;
    /**
     * Factor applied on top of the player's own volume: 0.2 in state 3, otherwise 1.0.
     */
    public float volumeMultiplier = 1.0f;
    /**
     * Built once on API 26+ and reused by later requests and by abandonAudioFocus.
     */
    public AudioFocusRequest audioFocusRequest;

    public interface Listener {
    }

    public final class FocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
        public final Handler handler;

        public FocusChangeListener(Handler handler) {
            this.handler = handler;
        }

        @Override
        public final void onAudioFocusChange(int focusChange) {
            // Posting to the handler makes the change run on the handler's thread instead of the
            // system callback thread.
            this.handler.post(new FocusChangeTask(AudioFocusManager.this, focusChange, 1));
        }
    }

    public AudioFocusManager(Context context, Handler handler, MediaPlayerHolder.Listener listener) {
        // Uses the application context, not the caller's, to obtain the AUDIO_SERVICE manager.
        Context appContext = context.getApplicationContext();
        Object systemService = appContext.getSystemService("audio");
        systemService.getClass();
        this.audioManager = (AudioManager) systemService;
        this.listener = listener;
        this.focusListener = new FocusChangeListener(handler);
        this.focusState = 0;
    }

    /**
     * Always returns 1 or -1. When playbackState is 1 or focusGain is not 1, it abandons focus and
     * returns 1 only if playWhenReady is true. Otherwise, with playWhenReady true, it requests
     * focus unless focusState is already 1, then returns 1 if focus is granted and -1 if denied.
     * With playWhenReady false it returns -1 and leaves focus untouched.
     */
    public final int requestAudioFocus(int playbackState, boolean playWhenReady) {
        int command = 1;
        boolean keepFocus = playbackState != 1 && this.focusGain == 1;
        int result = -1;
        if (!keepFocus) {
            abandonAudioFocus();
            return !playWhenReady ? -1 : command;
        }
        if (playWhenReady) {
            if (this.focusState != 1) {
                int requestResult;
                if (Util.SDK_INT >= 26) {
                    if (this.audioFocusRequest == null) {
                        Builder builder = this.audioFocusRequest == null ? new Builder(this.focusGain) : new Builder(this.audioFocusRequest);
                        AudioAttributesConfig attributes = this.audioAttributes;
                        // Pause-on-duck is requested only when the content type is 1.
                        boolean pauseWhenDucked = attributes != null && attributes.contentType == 1;
                        attributes.getClass();
                        this.audioFocusRequest = builder.setAudioAttributes(attributes.getAudioAttributes()).setWillPauseWhenDucked(pauseWhenDucked).setOnAudioFocusChangeListener(this.focusListener).build();
                    }
                    requestResult = this.audioManager.requestAudioFocus(this.audioFocusRequest);
                } else {
                    AudioManager audioManager = this.audioManager;
                    FocusChangeListener focusChangeListener = this.focusListener;
                    AudioAttributesConfig attributes = this.audioAttributes;
                    attributes.getClass();
                    // The pre-26 API takes a legacy stream type mapped from the usage in the
                    // attributes.
                    requestResult = audioManager.requestAudioFocus(focusChangeListener, Util.getStreamTypeForAudioUsage(attributes.usage), this.focusGain);
                }
                // 1 is AUDIOFOCUS_REQUEST_GRANTED; any other result resets the state to 0 and
                // makes the method return -1.
                if (requestResult == 1) {
                    setFocusState(1);
                } else {
                    setFocusState(0);
                    command = -1;
                }
            }
            result = command;
        }
        return result;
    }

    public final void abandonAudioFocus() {
        // Does nothing while no focus is held, so a second call releases nothing.
        if (this.focusState != 0) {
            if (Util.SDK_INT >= 26) {
                // On API 26+ the release goes through the cached request; if none was ever built,
                // nothing is released but the state still drops to 0.
                if (this.audioFocusRequest != null) {
                    this.audioManager.abandonAudioFocusRequest(this.audioFocusRequest);
                }
            } else {
                this.audioManager.abandonAudioFocus(this.focusListener);
            }
            setFocusState(0);
        }
    }

    public final void setFocusState(int state) {
        // The volume is pushed only when the multiplier actually changes. Going from state 1 to 3
        // turns 1.0 into 0.2 and sends one update; going from 1 to 0 keeps 1.0 and sends none.
        if (this.focusState != state) {
            this.focusState = state;
            float multiplier;
            if (state == 3) {
                multiplier = 0.2f;
            } else {
                multiplier = 1.0f;
            }
            if (this.volumeMultiplier != multiplier) {
                this.volumeMultiplier = multiplier;
                if (this.listener != null) {
                    MediaPlayerHolder mediaPlayerHolder = ((MediaPlayerHolder.Listener) this.listener).holder;
                    // Passes 1, 2 and the holder's volume times its volumeControl multiplier; for
                    // example, volume 0.5 with multiplier 0.2 sends 0.1.
                    mediaPlayerHolder.sendPlayerMessage(1, 2, mediaPlayerHolder.volume * mediaPlayerHolder.volumeControl.volumeMultiplier);
                }
            }
        }
    }

    /**
     * Forwards a command to the holder. The second argument is 2 when play is requested and the
     * command is not 1, otherwise 1, and the current playWhenReady is passed through unchanged.
     */
    public final void executeCommand(int command) {
        if (this.listener != null) {
            MediaPlayerHolder.Listener playerListener = (MediaPlayerHolder.Listener) this.listener;
            boolean playWhenReady = playerListener.holder.getPlayWhenReady();
            playerListener.holder.updatePlayWhenReady(command, (playWhenReady && command != 1) ? 2 : 1, playWhenReady);
        }
    }
}
