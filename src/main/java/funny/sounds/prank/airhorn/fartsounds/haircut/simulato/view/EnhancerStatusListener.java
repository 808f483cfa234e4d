/*
 * Reacts when control of an audio effect changes hands; on regaining control it enables the effect
 * again.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.media.audiofx.AudioEffect;

/**
 * Turns the boost back on when this app regains control of the effect.
 */
public final class EnhancerStatusListener implements AudioEffect.OnControlStatusChangeListener {
    @Override
    public void onControlStatusChange(AudioEffect effect, boolean controlGranted) {
        // On losing control nothing is done.
        if (controlGranted) {
            effect.setEnabled(true);
        }
    }
}
