package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity

import android.content.Context
import android.os.Vibrator
import kotlin.jvm.internal.Lambda

/** Looks up the system vibrator, or null when the service is not a Vibrator. */
class VibratorLambda(private val activity: SoundsPlayActivity) : Lambda<Vibrator?>(0), () -> Vibrator? {
    override fun invoke(): Vibrator? {
        // The safe cast returns null instead of throwing, so callers must handle a missing
        // vibrator.
        return activity.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    }
}
