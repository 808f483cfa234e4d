/*
 * Checks the settings screen and the category order screen against the values kept in
 * PreferenceStore. setUp resets the first-run value, the vibration and flash switches and the sort
 * order, so every test starts from the same stored state. open() starts an activity and drains
 * whatever it launched, and click() taps a view and returns the next intent started. The tests
 * cover saved switches, drag reordering that reaches the home tab even after a restart, reset with
 * confirmation, the rate prompt, outgoing intents and the privacy dialog.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.CustomDialog;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PreferenceStore;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PrivacyPolicyView;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.SoundCatalog;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.Host;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.SettingSort;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.adapter.RvAdapterDragItem;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.adapter.RvHomeSoundsAdapter;

/** The settings screen and the category order screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingActivityTest {

    @Before
    public void setUp() {
        Host.install();
        PreferenceStore.getInstance().setValue("");
        PreferenceStore.vibrationPreference().setValue(false);
        PreferenceStore.flashPreference().setValue(false);
        // The default order string from SoundCatalog, the same value the reset test expects back.
        PreferenceStore.sortOrderPreference().setValue(SoundCatalog.INSTANCE.getDefaultSortIds());
    }

    private static <T extends android.app.Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        Host.idle(1000);
        // Drains every intent started while opening, so the next click() returns only what its own
        // tap launched; the loop ends when nextStarted returns null.
        while (Host.nextStarted() != null) { }
        return activity;
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static Intent click(android.app.Activity activity, int id) {
        Host.tap(activity.findViewById(id));
        Host.idle(500);
        // Returns null when the tap started nothing.
        return Host.nextStarted();
    }

    private static List<Integer> ids(List<?> items) {
        List<Integer> ids = new ArrayList<>();
        // Each item must be a SettingSort, or the cast throws; the order of the returned ids
        // matches the list's order.
        for (Object item : items) ids.add(((SettingSort) item).getId());
        return ids;
    }

    @Test
    public void switchesAreSavedAndShownAgain() throws Exception {
        SettingActivity settings = open(SettingActivity.class);
        Host.screenshot(settings, "settings");
        // The vibration row and the flash switch are tapped in different ways; both must write
        // their preference and check the switch.
        click(settings, R.id.con_vibration);
        click(settings, R.id.bt_flash);
        assertTrue(((CompoundButton) settings.findViewById(R.id.bt_vibration)).isChecked());
        assertTrue((Boolean) PreferenceStore.vibrationPreference().getValue());
        assertTrue((Boolean) PreferenceStore.flashPreference().getValue());
        // A new SettingActivity instance reads the stored values, so both switches must come back
        // checked.
        SettingActivity again = open(SettingActivity.class);
        assertTrue(((CompoundButton) again.findViewById(R.id.bt_vibration)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.bt_flash)).isChecked());
        // Tapping the flash row once more turns the stored value back to false.
        click(again, R.id.con_flash);
        assertFalse((Boolean) PreferenceStore.flashPreference().getValue());
    }

    private static List<Integer> home(MainActivity main) {
        // Reads the home adapter's items field directly and maps it to category ids.
        return ids(((RvHomeSoundsAdapter) ((RecyclerView) main.findViewById(R.id.rv_home_sound)).getAdapter()).items);
    }

    @Test
    public void dragReordersSavesAndTheHomeTabFollowsAlsoAfterARestartWithChosenCategories() throws Exception {
        // A first-run choice of two categories, which the restart at the end expects to see in
        // front.
        PreferenceStore.getInstance().setValue("5|9");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Host.idle(2000);
        assertEquals(SettingsSortActivity.class.getName(), click(open(SettingActivity.class), R.id.con_sort).getComponent().getClassName());
        // The main screen is paused while the order changes; the later resume is when its home tab
        // is expected to show the new order.
        main.pause();
        SettingsSortActivity sort = open(SettingsSortActivity.class);
        RecyclerView list = sort.findViewById(R.id.rv_setting_sort);
        View handle = list.getChildAt(0).findViewById(R.id.img_setting_sort);
        int[] at = new int[2];
        int[] origin = new int[2];
        handle.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        // The finger on Air Horn's handle, moved down two and a half rows, through the window.
        float x = (at[0] - origin[0] + handle.getWidth() / 2f) / list.getWidth(), y = (at[1] - origin[1] + handle.getHeight() / 2f) / list.getHeight();
        // step is one row's height as a fraction of the list's height, measured from the tops of
        // the first two children.
        float step = (list.getChildAt(1).getTop() - list.getChildAt(0).getTop()) / (float) list.getHeight();
        Host.touch(list, MotionEvent.ACTION_DOWN, x, y);
        // Ten moves of a quarter row each, 2.5 rows in all, with an idle after each so the drag
        // follows gradually and items swap one by one.
        for (int i = 1; i <= 10; i++) {
            Host.touch(list, MotionEvent.ACTION_MOVE, x, y + step * 0.25f * i);
            Host.idle(100);
        }
        Host.touch(list, MotionEvent.ACTION_UP, x, y + step * 2.5f);
        Host.idle(1000);
        String saved = PreferenceStore.sortOrderPreference().getValue();
        // Dragging id 0 down past ids 1 and 2 turns the default 0|1|2|3 into 1|2|0|3.
        assertTrue(saved, saved.matches("1\\|2\\|0\\|3\\|.*"));
        main.resume();
        Host.idle(500);
        assertEquals(List.of(1, 2, 0, 3), home(main.get()).subList(0, 4));
        main.pause().stop().destroy();
        // The next start builds Home from the first-run choice, then the saved order.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Home loads asynchronously on the new instance; polls up to 100 times, idling 100 ms and
        // sleeping 20 ms each time, until it has items.
        for (int i = 0; i < 100 && home(again).isEmpty(); i++) {
            Host.idle(100);
            Thread.sleep(20);
        }
        // The first-run choice 5 and 9 comes first, followed by the saved order with 5 and 9 left
        // out: 1, 2, 0, 3, 4, 6.
        assertEquals(List.of(5, 9, 1, 2, 0, 3, 4, 6), home(again).subList(0, 8));
    }

    @Test
    public void resetAsksFirstAndRestoresTheDefaultOrder() throws Exception {
        // A full custom order that begins 5|4|0, so both the adapter and the reset can be told
        // apart from the default.
        PreferenceStore.sortOrderPreference().setValue("5|4|0|1|2|3|6|7|8|9|10|11|12|13|14|15|16|17|18|19|20|21|22|23|24|25");
        SettingsSortActivity sort = open(SettingsSortActivity.class);
        RvAdapterDragItem adapter = (RvAdapterDragItem) ((RecyclerView) sort.findViewById(R.id.rv_setting_sort)).getAdapter();
        assertEquals(List.of(5, 4, 0), ids(adapter.getItems()).subList(0, 3));
        Host.screenshot(sort, "settings-sort");
        click(sort, R.id.img_reset);
        assertTrue(popup().isShowing());
        // Cancel closes the prompt and leaves the stored order untouched.
        Host.tap(popup().getContentView().findViewById(R.id.bt_cancel));
        assertFalse(popup().isShowing());
        assertTrue(PreferenceStore.sortOrderPreference().getValue().startsWith("5|4|"));
        click(sort, R.id.img_reset);
        Host.tap(popup().getContentView().findViewById(R.id.bt_ok));
        // OK writes the default order back and the open adapter shows it at once, starting 0, 1,
        // 2.
        assertEquals(SoundCatalog.INSTANCE.getDefaultSortIds(), PreferenceStore.sortOrderPreference().getValue());
        assertEquals(List.of(0, 1, 2), ids(adapter.getItems()).subList(0, 3));
    }

    @Test
    public void rateRowOpensTheRatePrompt() {
        SettingActivity settings = open(SettingActivity.class);
        click(settings, R.id.con_stars);
        assertTrue(popup().isShowing());
        assertTrue(popup().getContentView().findViewById(R.id.rb_star_count) != null);
    }

    @Test
    public void shareMoreAppsPromotedAppsAndFeedbackOpenTheirPages() {
        SettingActivity settings = open(SettingActivity.class);
        // Share is a chooser wrapping an intent whose text carries this app's store details link.
        Intent share = click(settings, R.id.con_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + settings.getPackageName()));
        // More apps opens a market publisher search; each promoted-app image below opens a fixed
        // market details link.
        assertTrue(click(settings, R.id.con_moreapp).getData().toString().startsWith("market://search?q=pub:"));
        assertEquals("market://details?id=com.hairclipper.liedetector.brokenscreen.prankguys", click(settings, R.id.img_prank).getData().toString());
        assertEquals("market://details?id=com.gun.simulator.lightsaber.gunsound.weapon", click(settings, R.id.img_gun).getData().toString());
        assertEquals("market://details?id=com.drinkinggames.boba.bobatea.bobbletea.diy", click(settings, R.id.img_boba).getData().toString());
        // Feedback is a mailto: SENDTO with a fixed recipient and a subject ending in the version
        // text.
        Intent mail = click(settings, R.id.con_feedback);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getData().toString());
        assertArrayEquals(new String[]{"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        String subject = mail.getStringExtra(Intent.EXTRA_SUBJECT);
        assertTrue(subject, subject.endsWith("ver is1.0 :"));
    }

    @Test
    public void privacyPolicyDialogShowsThePageAndItsButtonClosesIt() throws Exception {
        SettingActivity settings = open(SettingActivity.class);
        click(settings, R.id.con_privacy);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomDialog && dialog.isShowing());
        // The PrivacyPolicyView is found by walking the dialog's decor view, and its last loaded
        // URL is checked through its shadow.
        PrivacyPolicyView page = find((ViewGroup) dialog.getWindow().getDecorView());
        assertEquals("https://apps.example/privacy.html", shadowOf(page).getLastLoadedUrl());
        Host.screenshot(settings, "settings-privacy");
        // Back does not dismiss the dialog; only its own button does.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        Host.tap(((CustomDialog) dialog).button);
        Host.idle(200);
        assertFalse(dialog.isShowing());
    }

    /**
     * Depth-first search in child order; returns the first PrivacyPolicyView found, or null when
     * the tree holds none.
     */
    private static PrivacyPolicyView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof PrivacyPolicyView) return (PrivacyPolicyView) child;
            if (child instanceof ViewGroup && find((ViewGroup) child) != null) return find((ViewGroup) child);
        }
        return null;
    }
}
