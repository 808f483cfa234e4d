/*
 * Tests the rating popup on MainActivity and the show rules in RateRepository.needRated. setUp
 * puts every rate preference into a known state: a sound has been played, the app is not rated,
 * the popup has never been shown. due() writes a shown count and a last-shown time, then runs the
 * suspending needRated through runBlocking, so the rules are checked without any UI. main() builds
 * the activity and waits until the shadow application reports a popup. rate() taps a star on the
 * RatingBar, and the last two tests check where five stars and two stars lead.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.popdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PreferenceStore;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.RateRepository;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.Host;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.MainActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The rate prompt, its show rules (RateRepository) and what the stars lead to. */
@RunWith(RobolectricTestRunner.class)
public class RateStarsPopupWindowTest {
    /**
     * One hour in milliseconds, 3,600,000, used to push the last-shown time back by whole hours.
     */
    private static final long HOUR = 3600_000L;

    @Before
    public void setUp() throws Exception {
        Host.install();
        PreferenceStore.getInstance().setValue("2|7");
        // Together with the zeroed count and last time, this is the state in which the first
        // prompt is due, as the "first" case in showRules shows.
        PreferenceStore.isPlaySound.getValue().setValue(true);
        PreferenceStore.rated.getValue().setValue(false);
        PreferenceStore.userClickShowPopFirst.getValue().setValue(false);
        PreferenceStore.ratePopShowCount.getValue().setValue(0);
        PreferenceStore.popLastTime.getValue().setValue(0L);
    }

    private static boolean due(int shown, long hoursAgo) throws Exception {
        PreferenceStore.ratePopShowCount.getValue().setValue(shown);
        // A negative hoursAgo stores 0L, meaning never shown; otherwise, for example, due(1, 25)
        // records one showing 25 hours before now.
        PreferenceStore.popLastTime.getValue().setValue(hoursAgo < 0 ? 0L : System.currentTimeMillis() - hoursAgo * HOUR);
        // The lambda receives the continuation c, which lets Java call the suspending needRated;
        // runBlocking returns its Boolean, which is unboxed for the return.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> RateRepository.INSTANCE.needRated(c));
    }

    private static MainActivity main() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The rate check runs on the IO dispatcher: wait for it in real time too.
        for (int i = 0; i < 100 && popup() == null; i++) {
            Host.idle(100);
            Thread.sleep(20);
        }
        // Three seconds more of looper time after the popup appears, so that anything posted with
        // a delay behind it has run before the assertions.
        Host.idle(3000);
        return main;
    }

    private static PopupWindow popup() {
        // Robolectric's shadow application gives the most recently shown popup window, or null
        // when none has been shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void rate(RatingBar bar, int stars) {
        // Aims at the centre of the chosen star inside the padded track and turns it into a
        // fraction of the bar's width; with width 500, no padding and 2 stars, 500 * 1.5 / 5 =
        // 150, giving 0.3.
        float x = (bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * (stars - 0.5f) / 5) / bar.getWidth();
        // A down and an up at the same point make a single tap, which sets the rating to the star
        // under it.
        Host.touch(bar, MotionEvent.ACTION_DOWN, x, 0.5f);
        Host.touch(bar, MotionEvent.ACTION_UP, x, 0.5f);
    }

    @Test
    public void mainScreenShowsThePromptAfterTheFirstSoundPlay() throws Exception {
        main();
        PopupWindow popup = popup();
        assertTrue(popup != null && popup.isShowing());
        // Showing the popup raises the stored count from 0 to 1.
        assertEquals(1, (int) PreferenceStore.ratePopShowCount.getValue().getValue());
    }

    @Test
    public void showRules() throws Exception {
        PreferenceStore.isPlaySound.getValue().setValue(false);
        // Without a played sound the prompt is never due, even when it has never been shown.
        assertFalse("no sound played yet", due(0, -1));
        PreferenceStore.isPlaySound.getValue().setValue(true);
        assertTrue("first", due(0, -1));
        // Second showing needs more than 24 hours since the last, so 23 fails and 25 passes; the
        // third needs more than 48, so 47 fails and 49 passes; a fourth never comes, even after
        // 1000 hours.
        assertFalse("second, before 24 h", due(1, 23));
        assertTrue("second", due(1, 25));
        assertFalse("third, before 48 h", due(2, 47));
        assertTrue("third", due(2, 49));
        assertFalse("no fourth", due(3, 1000));
        PreferenceStore.rated.getValue().setValue(true);
        assertFalse("rated", due(1, 25));
        // rated is reset first so that in the next case only the missing network decides the
        // result.
        PreferenceStore.rated.getValue().setValue(false);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse("offline", due(0, -1));
    }

    @Test
    public void fiveStarsOpenTheStorePageAndAreRemembered() throws Exception {
        MainActivity main = main();
        // Drains intents already started, so the next one read comes from the button tap.
        while (Host.nextStarted() != null) { }
        PopupWindow popup = popup();
        RatingBar bar = popup.getContentView().findViewById(R.id.rb_star_count);
        rate(bar, 5);
        assertEquals(5f, bar.getRating(), 0f);
        // At five stars the button's label changes to the Google_Play string.
        assertEquals(main.getString(R.string.Google_Play), ((TextView) popup.getContentView().findViewById(R.id.bt_ratestar)).getText().toString());
        Host.tap(popup.getContentView().findViewById(R.id.bt_ratestar));
        Intent store = Host.nextStarted();
        assertEquals("market://details?id=" + main.getPackageName(), store.getData().toString());
        assertTrue(PreferenceStore.rated.getValue().getValue());
        assertFalse(popup.isShowing());
    }

    @Test
    public void lowStarsShowTheFeedbackStateAndJustClose() throws Exception {
        MainActivity main = main();
        while (Host.nextStarted() != null) { }
        PopupWindow popup = popup();
        RatingBar bar = popup.getContentView().findViewById(R.id.rb_star_count);
        rate(bar, 2);
        // At two stars the title switches to the Oh_no string; the button then starts nothing,
        // leaves rated false and closes the popup.
        assertEquals(main.getString(R.string.Oh_no), ((TextView) popup.getContentView().findViewById(R.id.tv_title)).getText().toString());
        Host.tap(popup.getContentView().findViewById(R.id.bt_ratestar));
        assertNull(Host.nextStarted());
        assertFalse(PreferenceStore.rated.getValue().getValue());
        assertFalse(popup.isShowing());
    }
}
