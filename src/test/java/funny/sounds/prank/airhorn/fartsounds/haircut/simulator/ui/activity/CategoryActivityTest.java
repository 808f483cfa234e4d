/*
 * Tests the category screen for the catalog's second category: its title and sound grid, and the
 * promotion card shown when the native ad returns nothing. It also checks where that card leads
 * and when opening a sound or going back passes through an interstitial. setUp installs the
 * simulated phone and fixes the stored values before each test. open builds the screen and lets
 * the looper settle, and logged searches Robolectric's captured log for an exact event message.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.AdPlacement;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.InterstitialAds;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PreferenceStore;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.SoundCatalog;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.Host;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.SettingSort;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.Sounds;

/** The category screen shows a category's sounds, opens one, and leaves through the interstitial. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CategoryActivityTest {
    /**
     * Index 1 of the catalog's setting sorts; the title check below expects it to be the fart
     * sound category.
     */
    private final SettingSort sort = SoundCatalog.INSTANCE.getSettingSorts().get(1);

    @Before
    public void setUp() {
        Host.install();
        // Both preferences get fixed values before every test, so each test starts from the same
        // stored state.
        PreferenceStore.getInstance().setValue("2|7");
        PreferenceStore.viewCount.setValue(0);
    }

    private CategoryActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryActivity.class).putExtra("sort", sort);
        CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
        // Gives the screen 1.5 s of looper time for posted work, including the native ad request
        // the first test finds in the log.
        Host.idle(1500);
        return category;
    }

    private static boolean logged(String event) {
        // Matches whole messages under one tag; ShadowLog keeps entries until cleared, so tests
        // clear it before the action they check.
        return ShadowLog.getLogsForTag("MobclickAgent").stream().anyMatch(l -> l.msg.equals(event));
    }

    @Test
    public void showsTitleSoundsAndThePromotionWhenTheNativeAdHasNoFill() throws Exception {
        CategoryActivity category = open();
        assertEquals(category.getString(R.string.Fart_Sound), ((TextView) category.findViewById(R.id.tv_category_title)).getText().toString());
        RecyclerView grid = category.findViewById(R.id.rv_category);
        assertEquals(sort.getSounds().size(), grid.getAdapter().getItemCount());
        assertTrue(grid.getChildCount() > 0);
        // The native ad request is logged with the category placement's unit id at the start of
        // the message.
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(l -> l.msg.startsWith("native " + AdPlacement.CATEGORY.getUnitId())));
        // With no fill the ad root stays gone and a promotion takes its place; the card is the
        // title's grandparent, which must be visible.
        assertEquals(View.GONE, category.findViewById(R.id.layout_id_root).getVisibility());
        TextView title = category.findViewById(R.id.tv_ad_title_native);
        assertTrue(InterstitialAds.promoApps.stream().anyMatch(p -> category.getString(p.titleRes).contentEquals(title.getText())));
        assertEquals(View.VISIBLE, ((View) title.getParent().getParent()).getVisibility());
        Host.screenshot(category, "category");
    }

    @Test
    public void promotionCardOpensTheStorePage() {
        CategoryActivity category = open();
        // The tap goes to the card itself, the title's grandparent.
        Host.tap((View) category.findViewById(R.id.tv_ad_title_native).getParent().getParent());
        Intent store = Host.nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        String page = store.getData().toString();
        assertTrue(page, InterstitialAds.promoApps.stream().map(p -> "market://details?id=" + p.packageName).anyMatch(page::equals));
    }

    @Test
    public void firstSoundTapAfterTheSplashSkipsTheInterstitialLaterTapsGoThroughIt() {
        // Running the splash and main screens first puts the app in its after-splash state. The
        // loop then drains every activity they started, so the next nextStarted belongs to the
        // category screen.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Host.idle(3000);
        Robolectric.buildActivity(MainActivity.class).setup();
        Host.idle(1500);
        while (Host.nextStarted() != null) { }
        CategoryActivity category = open();
        RecyclerView grid = category.findViewById(R.id.rv_category);
        // showCount is taken before the taps, so the checks count only interstitials shown here.
        int shows = InterstitialAds.showCount;
        ShadowLog.clear();
        // Child 2 is the third grid cell; the play intent must carry position 2 and the catalog
        // sound at that index.
        Host.tap(grid.getChildAt(2));
        Host.idle(1000);
        Intent play = Host.nextStarted();
        assertEquals(SoundsPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(2, play.getIntExtra("position", -1));
        assertEquals(sort.getSounds().get(2).getPath(), play.<Sounds>getParcelableExtra("sound").getPath());
        assertEquals(shows, InterstitialAds.showCount);
        assertTrue(!logged("inter_request=Inter_SoundCategory"));

        // The second tap still opens the sound, at position 3, but this time through the
        // interstitial: showCount rises by one and the request is logged.
        Host.tap(grid.getChildAt(3));
        Host.idle(1000);
        assertEquals(3, Host.nextStarted().getIntExtra("position", -1));
        assertEquals(shows + 1, InterstitialAds.showCount);
        assertTrue(logged("inter_request=Inter_SoundCategory"));
    }

    @Test
    public void backGoesThroughTheInterstitial() {
        CategoryActivity category = open();
        // Cleared so any request found comes from the back tap and not from open.
        ShadowLog.clear();
        Host.tap(category.findViewById(R.id.image_view_back));
        Host.idle(500);
        assertTrue(logged("inter_request=Inter_CategoryBack"));
        // The screen is finishing within 0.5 s of looper time after the back tap.
        assertTrue(category.isFinishing());
    }
}
