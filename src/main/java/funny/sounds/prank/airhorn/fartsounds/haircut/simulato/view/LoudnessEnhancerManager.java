/*
 * Keeps one shared LoudnessEnhancer in a static field. enable creates it for an audio session,
 * applyEnhancer sets its gain from the stored boost preference, and disable turns it off, releases
 * it and clears the field. enable does nothing while an enhancer exists, so a new session id takes
 * effect only after disable; applyEnhancer and disable do nothing when the field is null.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.media.audiofx.LoudnessEnhancer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LoudnessEnhancerManager {
    // Set while enable() runs so that concurrent calls return early
    public static final AtomicBoolean updating = new AtomicBoolean(false);
    public static final LoudnessEnhancerManager INSTANCE = new LoudnessEnhancerManager();
    /**
     * Null until enable succeeds, and null again after disable.
     */
    public static LoudnessEnhancer loudnessEnhancer;

    public static void enable(int audioSessionId) {
        if (updating.get()) return;
        updating.set(true);

        if (loudnessEnhancer == null) {
            // If construction throws, the field stays null and a later enable can retry; a failure
            // after construction leaves the enhancer stored.
            try {
                loudnessEnhancer = new LoudnessEnhancer(audioSessionId);
                loudnessEnhancer.setEnabled(true);
                LoudnessEnhancer loudnessEnhancer2 = LoudnessEnhancerManager.loudnessEnhancer;
                if (loudnessEnhancer2 != null) {
                    loudnessEnhancer2.setControlStatusListener(new EnhancerStatusListener());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        updating.set(false);
    }

    /**
     * Sets the shared enhancer's gain from the saved boost: 0..100 over 100% is 0..8000 mB.
     */
    public static void applyEnhancer() {
        try {
            if (loudnessEnhancer != null) {
                // Example: a saved boost of 50 gives 50 * 8000 / 100 = 4000 mB.
                loudnessEnhancer.setTargetGain(PreferenceStore.volumeBoostPref.getValue() * 8000 / 100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void disable() {
        try {
            LoudnessEnhancer loudnessEnhancer2 = loudnessEnhancer;
            if (loudnessEnhancer2 != null) {
                loudnessEnhancer2.setEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Release runs even when setEnabled threw, so the effect is freed before the field is
        // cleared.
        LoudnessEnhancer loudnessEnhancer3 = loudnessEnhancer;
        if (loudnessEnhancer3 != null) {
            loudnessEnhancer3.release();
        }
        loudnessEnhancer = null;
    }
}
