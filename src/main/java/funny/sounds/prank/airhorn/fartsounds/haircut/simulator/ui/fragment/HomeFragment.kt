/*
 * Shows sound categories in a two-column grid and opens a category through an interstitial ad
 * call. initView may show the rating popup and sets the title font. It loads the category order
 * from the saved preference string, or from SoundCatalog's current order when that string is
 * empty, and wires item clicks. refreshHome only sets a flag, and the next onResume reloads the
 * default order and clears the flag. The settings icon is the only clickable view and opens
 * SettingActivity.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.AdBannerView
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.Analytics
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.InterstitialAds
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PreferenceStore
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.RateRepository
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.SoundCatalog
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.base.ui.fragment.BaseFragment
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.SettingSort
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.FragmentHomeBinding
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.MainActivity
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.SettingActivity
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.adapter.RvHomeSoundsAdapter
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.popdialog.RateStarsPopupWindow
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.presenter.EventBusHomeUpdate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseFragment<FragmentHomeBinding>(), EventBusHomeUpdate {
  companion object {
    const val DEFAULT_INDEX = 0
  }

  private var rateStarsPopup: RateStarsPopupWindow? = null
  private val soundsAdapter = RvHomeSoundsAdapter()
  /**
   * Set by refreshHome, then read and cleared on the next onResume.
   */
  private var needsRefresh: Boolean = false
  /**
   * Limits the category analytics event to the first tap for each fragment instance.
   */
  private var categoryLogged = false

  override fun getClickableViews(): Array<View> = arrayOf(viewBinding.imgSetting)

  override fun initView() {
    // Runs on Main and switches to IO only for the rating check and the preference read, so UI
    // work stays on the main thread.
    lifecycleScope.launch(Dispatchers.Main) {
      val shouldShowRate = withContext(Dispatchers.IO) {
        RateRepository.needRated()
      }
      if (shouldShowRate) {
        // This cast requires the fragment to be hosted by MainActivity.
        rateStarsPopup = RateStarsPopupWindow(hostActivity as MainActivity, true)
        rateStarsPopup?.showAtCenter()
      }

      val homeTitleTypeFace = ResourcesCompat.getFont(hostActivity, R.font.pb)
      if (homeTitleTypeFace != null) {
        viewBinding.homeTitle?.setTextFontType(homeTitleTypeFace)
      }
      viewBinding.rvHomeSound?.layoutManager = GridLayoutManager(hostActivity, 2)

      // An empty stored string means no order has been saved, so the default order is used
      // instead.
      val hasSavedSetting = withContext(Dispatchers.IO) {
        PreferenceStore.getInstance().getValue() != ""
      }
      if (hasSavedSetting) {
        // Reads the preference a second time, this time on the main thread, and parses it into the
        // category order.
        val settingSort = PreferenceStore.getInstance().getValue()
        soundsAdapter.setItems(SoundCatalog.parseSortOrder(settingSort))
      } else {
        soundsAdapter.setItems(SoundCatalog.currentSettingSorts())
      }
    }

    // This runs before the launched block delivers its items, so the grid starts empty until
    // setItems is called.
    viewBinding.rvHomeSound?.adapter = soundsAdapter

    // Only SettingSort items react to taps, and AdBannerView items are ignored.
    soundsAdapter.onBindItem = { dataItem, viewHolder ->
      when (dataItem) {
        is AdBannerView -> {
        }

        is SettingSort -> {
          // Incremented on every category tap, including repeated taps, before the ad call.
          InterstitialAds.clickCount++
          if (!categoryLogged) {
            Analytics.logEvent("main_page_click", "category")
            categoryLogged = true
          }
          // The tapped item and this fragment go to the ad call inside CategorySortAction.
          InterstitialAds.showInterstitial(
            requireActivity(),
            "Inter_CategorySelect",
            CategorySortAction(this@HomeFragment, dataItem)
          )
        }
      }
    }
  }

  override fun onClickView(view: View) {
    if (view == viewBinding.imgSetting) {
      Analytics.logEvent("main_page_click", "settings")
      SettingActivity.Launcher.start(hostActivity)
    }
  }

  override fun onResume() {
    super.onResume()
    // This reloads SoundCatalog's current order rather than the saved preference string that
    // initView parses.
    if (needsRefresh) {
      soundsAdapter.setItems(SoundCatalog.currentSettingSorts())
    }
    // Cleared on every resume, so one refreshHome call triggers at most one reload.
    needsRefresh = false
  }

  override fun refreshHome() {
    needsRefresh = true
  }

  override fun trackDisplay() {
    Analytics.logScreen("main_page_display")
  }

  override fun inflateBinding(): FragmentHomeBinding {
    return FragmentHomeBinding.inflate(layoutInflater)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun onDestroy() {
    super.onDestroy()
  }

  /**
   * EventBus delivers this on the main thread, and handling is delegated to the interface's
   * default implementation.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  override fun onHomeUpdateMessageEvent(event: EventBusHomeUpdate.HomeUpdateMessage) {
    EventBusHomeUpdate.DefaultImpls.onHomeUpdateMessageEvent(this, event)
  }

  override fun onPause() {
    super.onPause()
  }

}
