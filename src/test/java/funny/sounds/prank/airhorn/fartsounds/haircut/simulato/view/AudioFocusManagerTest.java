/*
 * Checks how the player reacts to audio focus changes through the listener held by
 * MediaPlayerHolder's volume control. A transient loss that allows ducking must lower the volume
 * to 0.2 and keep playing. A full loss must stop playback and put the volume back to 1.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import com.google.android.exoplayer2.ExoPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AudioFocusManagerTest {
    @Test
    public void ducksOnTransientLossAndStopsOnLoss() {
        Context context = RuntimeEnvironment.getApplication();
        ExoPlayer player = new ExoPlayer.Builder(context).build();
        MediaPlayerHolder holder = new MediaPlayerHolder(context, new Handler(Looper.getMainLooper()), player);
        // Playback is requested first, so that a later stop shows up in getPlayWhenReady.
        holder.updatePlayWhenReady(1, 1, true);
        // The listener is called directly rather than through AudioManager, so any focus change
        // can be simulated.
        AudioManager.OnAudioFocusChangeListener focus = holder.volumeControl.focusListener;

        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        // The holder was given a main-looper handler, so the looper is idled after each change
        // before the player is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0.2f, player.getVolume(), 1e-6f);
        assertTrue(player.getPlayWhenReady());

        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player.getPlayWhenReady());
        assertEquals(1f, player.getVolume(), 1e-6f);
        player.release();
    }
}
