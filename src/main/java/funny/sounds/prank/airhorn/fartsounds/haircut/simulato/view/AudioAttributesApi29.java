/*
 * Keeps an API 29 call in its own class.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.media.AudioAttributes;

import androidx.annotation.RequiresApi;

/** Audio attribute setters of API 29. */
@RequiresApi(29)
public final class AudioAttributesApi29 {
    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }
}
