/*
 * Robolectric tests of MainActivity's home category list on a fixed 360x640dp xhdpi screen. setUp
 * resets the chosen-categories value and the saved sort-order string before each test, and home()
 * builds the activity and waits until the list has laid out children. The assertions then read the
 * adapter's SettingSort items to check the order, including the order reloaded after a
 * HomeUpdateMessage posted while the screen is paused. The last two tests check that tapping a
 * tile starts CategoryActivity with that tile's SettingSort, and that tapping the gear starts
 * SettingActivity.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PreferenceStore;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.Host;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.SettingSort;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.CategoryActivity;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.MainActivity;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.SettingActivity;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.adapter.RvHomeSoundsAdapter;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.presenter.EventBusHomeUpdate;

/** The Home tab lists the categories in the saved order, refreshes, and opens one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeFragmentTest {
    /**
     * Kept as a field so a test can reach the activity after home() returns and can drive pause
     * and resume itself.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        Host.install();
        // Empties the chosen-categories value so that only the sort order decides the list;
        // chosenCategoriesComeFirst overwrites it before calling home().
        PreferenceStore.getInstance().setValue("");
        // A permutation of the ids 0 to 25 with 3 moved to the front, so the first tile differs
        // from natural order: the tests expect 3, 0, 1, 2 and a Scary first tile.
        PreferenceStore.sortOrderPreference().setValue("3|0|1|2|4|5|6|7|8|9|10|11|12|13|14|15|16|17|18|19|20|21|22|23|24|25");
    }

    private RecyclerView home() throws InterruptedException {
        // setup() drives the activity through create, start and resume, so the fragment's list
        // exists before findViewById.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.rv_home_sound);
        // The list is filled from the IO dispatcher: wait for it in real time too.
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) {
            Host.idle(100);
            Thread.sleep(20);
        }
        Host.idle(1000);
        return list;
    }

    private static List<Integer> ids(RecyclerView list) {
        List<Integer> ids = new ArrayList<>();
        // Reads the adapter's own items rather than the child views, so every item is counted, not
        // only those that have a view.
        for (Object item : ((RvHomeSoundsAdapter) list.getAdapter()).items) ids.add(((SettingSort) item).getId());
        return ids;
    }

    @Test
    public void tilesFollowTheSavedOrderWithIconTitleAndColour() throws Exception {
        RecyclerView list = home();
        // 26 matches the number of ids in the saved sort string.
        assertEquals(26, list.getAdapter().getItemCount());
        assertEquals(List.of(3, 0, 1, 2), ids(list).subList(0, 4));
        TextView title = list.getChildAt(0).findViewById(R.id.tv);
        assertEquals(controller.get().getString(R.string.Scary), title.getText().toString());
        ImageView colour = list.getChildAt(0).findViewById(R.id.img_background);
        ImageView icon = list.getChildAt(0).findViewById(R.id.img_sound);
        // getCreatedFromResId names the resource the drawable was inflated from, so both the pink
        // background and the scary icon are checked by id.
        assertEquals(R.drawable.home_pink, shadowOf(colour.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.scary, shadowOf(icon.getDrawable()).getCreatedFromResId());
        Host.screenshot(controller.get(), "home-tab");
    }

    @Test
    public void chosenCategoriesComeFirst() throws Exception {
        PreferenceStore.getInstance().setValue("7|2");
        // The chosen ids 7 and 2 come out as 2, 7, ahead of the saved order's 3, 0, 1, and neither
        // is repeated among the first five.
        assertEquals(List.of(2, 7, 3, 0, 1), ids(home()).subList(0, 5));
    }

    @Test
    public void homeUpdateMessageReloadsTheOrderOnReturn() throws Exception {
        RecyclerView list = home();
        PreferenceStore.sortOrderPreference().setValue("25|24|0|1|2|3|4|5|6|7|8|9|10|11|12|13|14|15|16|17|18|19|20|21|22|23");
        // The new order is saved and the message is posted while the activity is paused, so the
        // test shows that the reload takes effect on resume, in the same RecyclerView that was
        // fetched earlier.
        controller.pause();
        EventBus.getDefault().post(new EventBusHomeUpdate.HomeUpdateMessage());
        controller.resume();
        Host.idle(500);
        assertEquals(List.of(25, 24, 0), ids(list).subList(0, 3));
    }

    @Test
    public void tappingATileOpensItsCategory() throws Exception {
        RecyclerView list = home();
        // Child 1 is the second id in the saved order, 0, which is why the extra is expected to
        // carry id 0.
        Host.tap(list.getChildAt(1));
        Host.idle(1000);
        Intent next = Host.nextStarted();
        assertEquals(CategoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.<SettingSort>getParcelableExtra("sort").getId());
    }

    @Test
    public void gearOpensTheSettings() throws Exception {
        home();
        // Drains intents started while the activity was being built, so the next intent read is
        // the one the gear tap starts.
        while (Host.nextStarted() != null) { }
        Host.tap(controller.get().findViewById(R.id.img_setting));
        assertEquals(SettingActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
    }
}
