/*
 * Decides whether to show a rating pop-up and records each showing. needRated loads stored flags
 * into the object's fields on the IO dispatcher, then tests three stages keyed by the stored show
 * count, and refreshSp saves the new count and time.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view

import com.efs.sdk.base.core.util.NetworkUtil
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object RateRepository {
    var newUserNotRate: Boolean = false
    var playSound: Boolean = false
    var userClickShowPopFirst: Boolean = false

    var popInitiativeCounts = 0
    var popLastTime = PreferenceStore.popLastTime.value.value

    /**
     * This is taken once when the object is first used, so the waits in needRated compare against
     * that moment.
     */
    var currentTime = System.currentTimeMillis()

    suspend fun refreshSp() {
        return withContext(Dispatchers.IO) {
            PreferenceStore.showRatePop.value.value = true
            PreferenceStore.popLastTime.value.setValue(System.currentTimeMillis())
            // The new count builds on the count loaded by needRated, so a call made before that
            // load writes 1.
            PreferenceStore.popInitiativeCounts.value.setValue(popInitiativeCounts + 1)
        }
    }

    suspend fun needRated(): Boolean {
        // Without a connection it returns false before reading or changing any stored value.
        if (NetworkUtil.isConnected(App.context).not()) {
            return false
        }
        withContext(Dispatchers.IO) {
            newUserNotRate = PreferenceStore.newUserNotRate.value.value
            playSound = PreferenceStore.isPlaySound.value.value
            userClickShowPopFirst = PreferenceStore.userClickShowPopFirst.value.value
            popInitiativeCounts = PreferenceStore.popInitiativeCounts.value.value
            popLastTime = PreferenceStore.popLastTime.value.value
        }
        if (!newUserNotRate && playSound && popInitiativeCounts == 0 && !userClickShowPopFirst) {
            // The first stage applies only when no showing time was ever saved.
            if (popLastTime != 0L) return false
            refreshSp()
            Analytics.logEvent("rate_pop_display", "first")
            return true
        }

        // With count 1, the pop-up shows once 86,400,000 ms (24 hours) have passed since the last
        // showing; the next stage waits 48 hours.
        if (!newUserNotRate && playSound && popInitiativeCounts == 1 && currentTime >= popLastTime + 1000 * 60 * 60 * 24) {
            refreshSp()
            Analytics.logEvent("rate_pop_display", "second")
            return true
        }

        if (!newUserNotRate && playSound && popInitiativeCounts == 2 && currentTime >= popLastTime + 1000 * 60 * 60 * 48) {
            refreshSp()
            Analytics.logEvent("rate_pop_display", "third")
            return true
        }

        return false
    }
}
