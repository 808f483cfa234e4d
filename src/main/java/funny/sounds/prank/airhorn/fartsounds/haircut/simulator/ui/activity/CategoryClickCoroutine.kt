/*
 * Decides, when a category sound is tapped, whether to handle it directly or only after an
 * interstitial ad. It reads the stored view count off the main thread, then checks two App flags.
 * If all pass, it clears the ads flag and calls the handler. Otherwise it bumps the interstitial
 * counter and passes the handler as the ad's callback.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.InterstitialAds
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PreferenceStore
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.App
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.SettingSort
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.Sounds
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.adapter.RvCategoryAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CategoryClickCoroutine(
    val activity: CategoryActivity,
    val sort: SettingSort?,
    val sounds: Sounds,
    val holder: RvCategoryAdapter.ViewHolder
) : suspend (CoroutineScope) -> Unit {
    // The block CategoryActivity launches in its lifecycle scope.
    override suspend operator fun invoke(scope: CoroutineScope) {
        // SplashActivity adds one per launch and stops at 4, so this stays true until the count
        // reaches 4.
        val withinLimit = withContext(Dispatchers.IO) { PreferenceStore.viewCount.value <= 3 }

        if (withinLimit && App.isInitialized && App.adsEnabled) {
            // Cleared first so the next tap takes the ad branch, until SplashActivity sets it true
            // again.
            App.adsEnabled = false
            CategoryActivity.handleSoundClick(activity, sort, sounds, holder)
        } else {
            InterstitialAds.showCount++
            val currentActivity = activity
            // The sound is handled only if showInterstitial calls this block.
            InterstitialAds.showInterstitial(currentActivity, "Inter_SoundCategory") {
                CategoryActivity.handleSoundClick(currentActivity, sort, sounds, holder)
            }
        }
    }

}
