/*
 * Turns a Boolean result into an EventBus message that carries only the sound id, not the Sounds
 * object.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity

import org.greenrobot.eventbus.EventBus
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.Sounds
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.presenter.EventBusFavoriteUpdate
import kotlin.jvm.internal.Lambda

/** Posts a favorite update for the sound when the callback reports true. */
class CollectFavoriteLambda(private val sounds: Sounds) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A null or non-Boolean argument makes the cast throw, and false posts nothing.
        if (p1 as Boolean) {
            EventBus.getDefault().post(EventBusFavoriteUpdate.FavoriteUpdateMessage(sounds.id))
        }
    }
}
