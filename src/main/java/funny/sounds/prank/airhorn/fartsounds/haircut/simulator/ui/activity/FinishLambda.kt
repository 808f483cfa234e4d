/*
 * Wraps the activity's finish call as a no-argument function that keeps a reference to the
 * activity.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity

import kotlin.jvm.internal.Lambda

/** Closes the activity. */
class FinishLambda(private val activity: SoundsPlayActivity) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
