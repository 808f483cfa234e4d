package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PreferenceStore;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.Host;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;

/** Issue 4: the splash leads to the first-run picker or to the main screen with its three tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        Host.install();
    }

    private static Intent startSplash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Host.idle(3000);
        return Host.nextStarted();
    }

    @Test
    public void firstRunGoesThroughThePickerToTheMainScreen() {
        PreferenceStore.getInstance().setValue("");
        Intent next = startSplash();
        assertNotNull("the splash moves on", next);
        assertEquals(ChooseFavoriteActivity.class.getName(), next.getComponent().getClassName());

        ChooseFavoriteActivity picker = Robolectric.buildActivity(ChooseFavoriteActivity.class, next).setup().get();
        Host.idle(500);
        RecyclerView list = picker.findViewById(R.id.rv_favorite);
        assertEquals(26, list.getAdapter().getItemCount());
        list.getChildAt(1).performClick();
        list.getChildAt(0).performClick();
        picker.findViewById(R.id.bt).performClick();
        Host.idle(500);
        String saved = PreferenceStore.getInstance().getValue();
        assertTrue(saved, saved.matches("\\d+\\|\\d+"));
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
        int opens = PreferenceStore.openCount().getValue();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.idle(2000);
        TabLayout tabs = main.findViewById(R.id.hometab);
        assertEquals(3, tabs.getTabCount());
        assertEquals(Math.min(opens + 1, 5), (int) PreferenceStore.openCount().getValue());
        tabs.getTabAt(2).select();
        Host.idle(500);
        TextView selected = tabs.getTabAt(2).getCustomView().findViewById(R.id.tv_home);
        TextView other = tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_home);
        assertEquals(ResourcesCompat.getFont(main, R.font.pb), selected.getTypeface());
        assertEquals(ResourcesCompat.getFont(main, R.font.pm), other.getTypeface());
    }
}
