/*
 * Hosts the main screen, where a ViewPager2 is paired with the home TabLayout and a banner ad area
 * sits below. onCreate attaches the pager to the tabs. loadContent shows a startup ad and a
 * possible rating popup on first launch, bumps a stored open counter, styles tabs as they change
 * and loads a banner into a container squeezed to one pixel tall. The pause, resume and destroy
 * callbacks all pass that same banner container to BannerAdManager.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.ActivityContract
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.AdEventListener
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.AdError2
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.AdItem
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.AdPlacement
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.Analytics
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.BannerAdListener
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.BannerAdManager
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.ClickDispatcher
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.DepthPageTransformer
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.InterstitialAds
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.MultiRoleHandler
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PostRunnable
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PreferenceStore
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.RateRepository
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.SafeDelegate
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.ValueHolder
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.ViewExtensions
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.ViewVisibility
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.App
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.ActivityMainBinding
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.AdPlaceholderBannerBinding
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.LayoutBannerAdParentInMainBinding
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.TabHomeLayoutBinding
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.base.BaseMVPActivity
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.adapter.VPAndTLAdapter
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.controller.activity.`MainController$PresenterImp`
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.popdialog.RateStarsPopupWindow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * createPresenter hands this activity to `MainController$PresenterImp`. createViewBinding supplies
 * the ActivityMainBinding whose root both lazy bindings below bind against.
 */
class MainActivity : BaseMVPActivity<`MainController$PresenterImp`, ActivityMainBinding>(), ActivityContract {
    /**
     * This binding is made from viewBinding.root on first use, so the first use must come after
     * the main binding exists.
     */
    val bannerAdBinding by lazy {
        LayoutBannerAdParentInMainBinding.bind(
            viewBinding.root
        )
    }
    /**
     * Binds over viewBinding.root as well, so the same first-use rule as bannerAdBinding applies.
     * loadContent passes it to InterstitialAds.createPlaceholderAd.
     */
    private val adPlaceholderBinding by lazy {
        AdPlaceholderBannerBinding.bind(viewBinding.root)
    }
    private val tag = "MainActivity"
    /**
     * Assigned only when RateRepository.needRated returns true. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rateStarsPopupWindow: RateStarsPopupWindow
    /**
     * Counts onTabSelected calls for the activity's lifetime and is never reset, so at most one
     * selection can match the analytics check.
     */
    private var tabSelectCount: Int = 0

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override suspend fun loadContent() {
        // The startup ad and the rate prompt after it run only while App.isInitialized is false;
        // once the ad is closed or has failed, the flag is set.
        if (!App.isInitialized) {
            SafeDelegate.getInstance().show(this, object : AdEventListener {
                override fun onAdLoaded(ad: AdItem?) {
                }

                override fun onAdFailedToLoad(error: AdError2?) {
                }

                override fun nextActionAfterClosedOrFailed(z: Boolean) {
                    App.isInitialized = true
                    // The coroutine runs on Main so the popup is built on the UI thread. needRated
                    // runs on the IO dispatcher, and the popup appears only when it returns true.
                    lifecycleScope.launch(Dispatchers.Main) {
                        if (withContext(Dispatchers.IO) { RateRepository.needRated() }) {
                            rateStarsPopupWindow = RateStarsPopupWindow(
                                this@MainActivity, true
                            )
                            rateStarsPopupWindow.showAtCenter()
                        }
                    }
                }

                override fun onAdImpression() {

                }

                override fun onAdShowed() {

                }

                override fun onAdClicked() {

                }

                override fun onAdClosed() {

                }

            })
        }
        // The same interstitialAds instance is given to the banner click listener set up further
        // down.
        val interstitialAds = InterstitialAds.createPlaceholderAd(adPlaceholderBinding, this)
        val placeholderBanner = viewBinding.placeholderBanner
        ViewExtensions.showPlaceholder(placeholderBanner)
        val valueHolder = ValueHolder()
        // post queues the runnable on the tab layout's handler, so it runs later on the UI thread
        // rather than inside loadContent.
        viewBinding.hometab.post(PostRunnable(17, valueHolder, this))
        // Count app opens, capped at 5
        withContext(Dispatchers.IO) {
            // Example: a stored 4 passes the check and becomes 5, and from then on the check
            // fails, so the value stays 5. Both the read and the write happen on the IO
            // dispatcher.
            if (PreferenceStore.openCount().value < 5) {
                val spPreference = PreferenceStore.openCount()
                spPreference.value = spPreference.value + 1
            }
        }

        // A selected tab's custom view gets the selected state and the pb font, and an unselected
        // one reverts to the pm font. Tabs without a custom view are left untouched.
        viewBinding.hometab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The check below sees the incremented count.
                tabSelectCount++
                tab?.let {
                    val customView = it.customView ?: return@let
                    // The first selection makes the count 1 and the second makes it 2, so only the
                    // second logs main_page_click. A selection whose tab has no custom view still
                    // advances the count, and if it is the second one the log is skipped.
                    if (tabSelectCount == 2) {
                        Analytics.logEvent("main_page_click", "tab")
                    }
                    TabHomeLayoutBinding.bind(customView).apply {
                        imgHome.isSelected = true
                        tvHome.isSelected = true
                        tvHome.typeface =
                            ResourcesCompat.getFont(customView.context, R.font.pb)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    // This return leaves onTabUnselected itself, not only the let block; nothing
                    // follows the block, so the result is the same.
                    val customView = it.customView ?: return
                    TabHomeLayoutBinding.bind(customView).apply {
                        imgHome.isSelected = false
                        tvHome.isSelected = false
                        tvHome.typeface =
                            ResourcesCompat.getFont(customView.context, R.font.pm)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // Taps on the banner area go to ClickDispatcher together with the interstitial created
        // above.
        viewBinding.conBannerAd.setOnClickListener(ClickDispatcher(1, this, interstitialAds))
        viewBinding.homeviewpager.setPageTransformer(DepthPageTransformer())
        val layoutClickAdCover = bannerAdBinding.layoutClickAdCover
        // The click cover starts hidden before the banner is loaded.
        ViewVisibility.hide(layoutClickAdCover)

        // The height is set to 1 pixel before loadBanner, so the container takes almost no space
        // until its height is changed again. The params must be reassigned to the view for the new
        // height to be laid out.
        val layoutParams = bannerAdBinding.layoutAdBannerContainer.layoutParams
        layoutParams.height = 1
        bannerAdBinding.layoutAdBannerContainer.layoutParams = layoutParams

        BannerAdManager.getInstance().loadBanner(
            this,
            bannerAdBinding.layoutAdBannerContainer,
            AdPlacement.MAIN_BANNER,
            BannerAdListener(this)
        )

        // Swiping is disabled, so pages change only in code, for example when the mediator reacts
        // to a tab selection.
        viewBinding.homeviewpager.isUserInputEnabled = false
    }

    override suspend fun onSetupComplete() {
    }

    override fun createViewBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun createPresenter() = `MainController$PresenterImp`(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        runBlocking {
            super.onCreate(savedInstanceState)
            @Suppress("DEPRECATION") window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            // The !! makes onCreate throw if either view is not found after super.onCreate.
            val tabLayout = findViewById<TabLayout>(R.id.hometab)!!
            val viewPager2 = findViewById<ViewPager2>(R.id.homeviewpager)!!
            val vpAndTLAdapter = VPAndTLAdapter(
                this@MainActivity
            )
            // Keeps up to two pages on each side of the current one created and attached.
            viewPager2.offscreenPageLimit = 2
            viewPager2.adapter = vpAndTLAdapter

            // attach has to come after the adapter is set, because TabLayoutMediator.attach throws
            // IllegalStateException when the ViewPager2 has no adapter. MultiRoleHandler is the
            // strategy that configures each tab as it is created.
            TabLayoutMediator(
                tabLayout, viewPager2,
                MultiRoleHandler(this@MainActivity, tabLayout, 4, vpAndTLAdapter)
            ).attach()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // If loadContent never touched bannerAdBinding, this first access binds it here, which
        // needs viewBinding to exist.
        BannerAdManager.getInstance().destroy(bannerAdBinding.layoutAdBannerContainer)
    }

    override fun onPause() {
        super.onPause()
        // Pause and resume act on the same container the banner was loaded into in loadContent,
        // matching destroy.
        BannerAdManager.getInstance().pause(bannerAdBinding.layoutAdBannerContainer)
    }

    override fun onResume() {
        super.onResume()
        BannerAdManager.getInstance().resume(bannerAdBinding.layoutAdBannerContainer)
    }
}
