package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity

import kotlin.jvm.internal.Lambda

/** Mirrors the collected state on the collect icon. */
class CollectSelectedLambda(private val activity: SoundsPlayActivity) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        activity.binding.imgCollect.isSelected = p1 as Boolean
    }
}
