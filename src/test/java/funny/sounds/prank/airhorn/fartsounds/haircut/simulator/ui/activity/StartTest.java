/*
 * Starts the splash screen with the stored sound picks either empty or already set and checks
 * where it leads, then exercises the first-run picker, the tips screen and the main screen's tabs.
 * Picks live in one preference string of ids joined by "|": an empty value sends the splash to
 * ChooseFavoriteActivity, and "2|7" sends it straight to MainActivity. Each screen is built with
 * Robolectric and given host time to settle, and the screen it opens next is read as the host's
 * next started intent.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PreferenceStore;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.Host;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;

/** Issues 4 and 18: the splash leads to the first-run picker (a picked row looks picked) or to the main screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    @Before
    public void setUp() {
        // No preference is reset here; each test sets the picks string it relies on.
        Host.install();
    }

    private static Intent startSplash() {
        // Three seconds of host time let the splash finish and start the next screen.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Host.idle(3000);
        return Host.nextStarted();
    }

    @Test
    public void firstRunGoesThroughThePickerToTheMainScreen() {
        // An empty picks string marks a first run.
        PreferenceStore.getInstance().setValue("");
        Intent next = startSplash();
        assertNotNull("the splash moves on", next);
        assertEquals(ChooseFavoriteActivity.class.getName(), next.getComponent().getClassName());

        ChooseFavoriteActivity picker = Robolectric.buildActivity(ChooseFavoriteActivity.class, next).setup().get();
        Host.idle(500);
        RecyclerView list = picker.findViewById(R.id.rv_favorite);
        assertEquals(26, list.getAdapter().getItemCount());
        // Row 1's colour is read before any tap and serves as the unpicked reference.
        int unpicked = colour(list, 1);
        Host.tap(row(list, 1));
        Host.tap(row(list, 0));
        Host.idle(500);
        assertTrue(row(list, 1).isSelected());
        assertNotEquals(unpicked, colour(list, 1));
        // Row 2 was never tapped, so it keeps the reference colour.
        assertEquals(unpicked, colour(list, 2));
        TextView start = picker.findViewById(R.id.bt);
        assertEquals(picker.getString(R.string.Start), start.getText().toString());
        Host.tap(start);
        Host.idle(500);
        String saved = PreferenceStore.getInstance().getValue();
        // Row 1 was tapped before row 0, yet the saved string is "0|1", in ascending order and not
        // in tap order.
        assertEquals("0|1", saved);
        assertEquals(MainActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
    }

    private static View row(RecyclerView list, int position) {
        // Works only for rows the list has laid out; for an off-screen position the holder is
        // null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The colour the row's background shows now (its selector follows the selected state). */
    private static int colour(RecyclerView list, int position) {
        // getCurrent gives the drawable the background's selector shows for the row's present
        // state; the default colour of its colour list is the fill shown.
        return ((GradientDrawable) row(list, position).getBackground().getCurrent()).getColor().getDefaultColor();
    }

    @Test
    public void tipsScreenButtonOpensTheMainScreen() throws Exception {
        // Built without an intent; only the button's label and the screen it opens are checked.
        ChooseFavoriteActivity2 tips = Robolectric.buildActivity(ChooseFavoriteActivity2.class).setup().get();
        Host.idle(500);
        Host.screenshot(tips, "tips");
        assertEquals(tips.getString(R.string.Start), ((TextView) tips.findViewById(R.id.bt)).getText().toString());
        Host.tap(tips.findViewById(R.id.bt));
        assertEquals(MainActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
    }

    @Test
    public void nextRunGoesStraightToTheMainScreen() {
        PreferenceStore.getInstance().setValue("2|7");
        Intent next = startSplash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void mainScreenHasThreeTabsAndCountsOpens() {
        PreferenceStore.getInstance().setValue("2|7");
        // The count before this start; each main-screen start adds one up to 5, so 4 becomes 5 and
        // 5 stays 5.
        int opens = PreferenceStore.openCount().getValue();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.idle(2000);
        TabLayout tabs = main.findViewById(R.id.hometab);
        assertEquals(3, tabs.getTabCount());
        assertEquals(Math.min(opens + 1, 5), (int) PreferenceStore.openCount().getValue());
        Host.tap(tabs.getTabAt(2).view);
        Host.idle(500);
        assertEquals(2, tabs.getSelectedTabPosition());
        TextView selected = tabs.getTabAt(2).getCustomView().findViewById(R.id.tv_home);
        TextView other = tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_home);
        // The selected tab's label uses the pb font and the others use pm.
        assertEquals(ResourcesCompat.getFont(main, R.font.pb), selected.getTypeface());
        assertEquals(ResourcesCompat.getFont(main, R.font.pm), other.getTypeface());
    }
}
