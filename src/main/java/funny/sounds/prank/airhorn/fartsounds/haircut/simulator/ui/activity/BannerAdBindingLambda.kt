package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.LayoutBannerAdParentInSoundplayBinding
import kotlin.jvm.internal.Lambda

/** Binds the banner ad parent layout from the activity's root view. */
class BannerAdBindingLambda(private val activity: SoundsPlayActivity) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        // Each call binds again from the root view; callers that need a single binding must cache
        // the result.
        return LayoutBannerAdParentInSoundplayBinding.bind(activity.binding.root)
    }
}
