package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity

import android.animation.ValueAnimator
import android.content.Intent
import androidx.core.content.res.ResourcesCompat
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.ActivityInitializer
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.AdCallback
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.AdManager
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.AppOpenAdLoader
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PreferenceStore
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.App
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.ActivitySplashBinding
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SplashActivity : BaseActivity<ActivitySplashBinding>(), ActivityInitializer {

    val TAG: String = "SplashActivity"

    override fun createViewBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun registerCallbacks() {
        AdManager.registerCallback(AdCallback(this))
    }

    /**
     * Consent is settled (before the first draw, or once the ads have started): hands on, once, to
     * the category picker while no categories are chosen, else to the main screen.
     */
    override fun release() {
        if (isFinishing) return
        val next = if (PreferenceStore.getInstance().value.isEmpty()) ChooseFavoriteActivity::class.java else MainActivity::class.java
        startActivity(Intent(this, next))
        finish()
    }

    override suspend fun loadContent() {
        registerCallbacks()
        // Resets the category id on every splash launch; the store write runs off the main
        // thread.
        withContext(Dispatchers.IO) { PreferenceStore.categoryId.value = 0 }
    }

    override suspend fun onSetupComplete() {
        // Starts the app-open ad load before the font and counter work, so it is not delayed by
        // them.
        AppOpenAdLoader.load(this@SplashActivity)

        // Failures here are ignored so the loading animation still starts
        runCatching {
            val typeface = withContext(Dispatchers.IO) {
                ResourcesCompat.getFont(this@SplashActivity, R.font.pb)
            }
            typeface?.let { viewBinding.tvAppname.setTextFontType(it) }

            withContext(Dispatchers.IO) {
                // Counts splash views up to 4 and then holds there. For example, 3 becomes 4, and
                // 4 stays 4. Readers that test "<= 3" therefore turn false from the fourth view
                // on.
                if (PreferenceStore.viewCount.value <= 3) {
                    PreferenceStore.viewCount.value += 1
                } else {
                    PreferenceStore.viewCount.value = 4
                }
            }
        }

        // Resets the flags that CategoryClickCoroutine checks, so every splash launch starts in
        // the same ad state.
        App.isInitialized = false
        App.adsEnabled = true

        viewBinding.lavLoading.repeatCount = ValueAnimator.INFINITE
        viewBinding.lavLoading.playAnimation()
    }
}
