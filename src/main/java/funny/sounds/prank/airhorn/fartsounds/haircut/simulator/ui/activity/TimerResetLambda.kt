package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity

import kotlin.jvm.internal.Lambda

/** Clears the timer view of the activity. */
class TimerResetLambda(private val activity: SoundsPlayActivity) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        activity.clearTimerView()
    }
}
