/*
 * Runnable that carries one audio focus change code to the player's focus manager; run maps the
 * code onto the manager's command and focus-state calls.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.media.AudioManager;

/**
 * Handles one platform audio focus change on the player's thread: a gain resumes playback, a loss
 * stops it and gives focus up, a transient loss holds playback (or only ducks the volume when the
 * content is not speech and may duck). kind is the role number the caller passes (1).
 */
public final class FocusChangeTask implements Runnable {
    public final AudioFocusManager manager;
    public final int focusChange;
    public final int kind;

    public FocusChangeTask(AudioFocusManager manager, int focusChange, int kind) {
        this.manager = manager;
        this.focusChange = focusChange;
        this.kind = kind;
    }

    @Override
    public void run() {
        AudioFocusManager manager = this.manager;
        // Any code not listed here, such as a transient gain, does nothing.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // On a gain, state 1 is set first and then command 1 is sent.
                manager.setFocusState(1);
                manager.executeCommand(1);
                return;
            case AudioManager.AUDIOFOCUS_LOSS:
                // Command -1 goes out before focus is given up, and this path sets no focus state.
                manager.executeCommand(-1);
                manager.abandonAudioFocus();
                return;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // Present attributes with contentType 1 force the pause path even for a loss that
                // allows ducking. Null attributes always allow ducking.
                boolean pauseWhenDucked = manager.audioAttributes != null && manager.audioAttributes.contentType == 1;
                // Pause path: command 0, then state 2. Otherwise only state 3 is set and no
                // command is sent.
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || pauseWhenDucked) {
                    manager.executeCommand(0);
                    manager.setFocusState(2);
                } else {
                    manager.setFocusState(3);
                }
                return;
            default:
        }
    }
}
