/*
 * Builds MainActivity under Robolectric with a stored preference value, then forces the kept
 * banner's load callback and checks what the screen shows. Neither fill nor size ever arrives, so
 * the placeholder must stay visible and sized while the banner container is squeezed to one pixel
 * and the view pager keeps its height. The same holds across pause and resume, and after destroy
 * the banner manager must no longer report the container ready.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.AdPlacement;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.AdViewHolder;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.BannerAdManager2;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PreferenceStore;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.Host;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;

/** The main screen's banner container: with no fill, or a banner that measures no size, the placeholder stays. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainBannerTest {

    @Test
    public void bannerWithNoFillOrNoSizeKeepsThePlaceholderThroughPauseResumeAndDestroy() throws Exception {
        Host.install();
        // The value is stored before the activity is built, so it is already in place when setup
        // runs.
        PreferenceStore.getInstance().setValue("2|7");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The manager is a shared singleton, and the first entry of its ads map must be the main
        // banner's holder; with an empty map, next() throws NoSuchElementException.
        BannerAdManager2 banners = BannerAdManager2.INSTANCE;
        // A banner reported loaded that measures no size is a failed load.
        ((AdViewHolder) banners.ads.values().iterator().next()).adView.getAdListener().onAdLoaded();
        // The single state entry must read 2 once the callback has run on a banner that has no
        // measured size.
        assertEquals(Integer.valueOf(2), banners.stateByKey.values().iterator().next());
        Host.idle(2000);
        MainActivity main = controller.get();
        // Passes only if a line under the Ads log tag starts with "banner " followed by the main
        // banner's unit id.
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(l -> l.msg.startsWith("banner " + AdPlacement.MAIN_BANNER.getUnitId())));
        View placeholder = main.findViewById(R.id.placeholder_banner);
        assertEquals(View.VISIBLE, placeholder.getVisibility());
        assertTrue(placeholder.getHeight() > 0);
        assertEquals(1, main.findViewById(R.id.layout_ad_banner_container).getHeight());
        assertTrue(main.findViewById(R.id.homeviewpager).getHeight() > 0);
        Host.screenshot(main, "main-banner");
        controller.pause().resume();
        Host.idle(500);
        assertEquals(View.VISIBLE, placeholder.getVisibility());
        controller.pause().stop().destroy();
        // After destroy, isReady must be false for the same container view.
        assertFalse("no controller is left for the container", banners.isReady(main.findViewById(R.id.layout_ad_banner_container)));
    }
}
