package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PlaybackState
import kotlin.jvm.internal.Lambda

/** Creates a fresh PlaybackState on every call. */
object FactoryLambda : Lambda<Any?>(0), () -> Any? {
    /**
     * Each call builds a new instance, so callers never share one PlaybackState between them.
     */
    override fun invoke(): Any? = PlaybackState()
}
