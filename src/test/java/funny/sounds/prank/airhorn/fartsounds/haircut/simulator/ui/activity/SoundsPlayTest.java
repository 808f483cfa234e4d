/*
 * Drives SoundsPlayActivity under Robolectric and checks each control by what it changes: the
 * shadow media player's state and looping, the shadow vibrator and torch, the music stream volume
 * and the loudness boost, stored preferences, the favourites table and its EventBus message, the
 * ringtone export through MediaStore, and the activities it starts. Every test goes through
 * open(), which stores the ActivityController in a field so the test can later pause or destroy
 * the screen. The activity hops to background threads and back, so waits use until() or waitFor(),
 * which alternate real sleeps with main-looper idling.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.os.Environment;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.DatabaseProvider;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.LoudnessEnhancerManager;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PreferenceStore;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.SoundCatalog;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.Host;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.HostMedia;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.Sounds;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.presenter.EventBusFavoriteUpdate;

/** The sound screen as CategoryActivity opens it, each control used as a user would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SoundsPlayTest {
    /**
     * The first air-horn entry in the catalog; open() sends it as the "sound" extra, and tests
     * compare against its id, path and name.
     */
    private final Sounds sound = SoundCatalog.INSTANCE.getAirHorn().get(0);
    /**
     * Set by open() and replaced on each call; tests use it to pause, stop or destroy whichever
     * screen they opened last.
     */
    private ActivityController<SoundsPlayActivity> controller;

    @Before
    public void setUp() {
        // The resets below put vibration, flash, timer and boost back to off or zero so each test
        // starts alike; a test that needs one of them on sets it before calling open().
        Host.install();
        HostMedia.install();
        PreferenceStore.vibration.getValue().setValue(false);
        PreferenceStore.flashPref.setValue(false);
        PreferenceStore.getInstance().setTimer(0);
        PreferenceStore.volumeBoostPref.setValue(0);
    }

    /**
     * Returns the resumed activity only after its click animation has loaded; setup() runs create,
     * start and resume, and a second of host time lets start-up work run before polling begins.
     */
    private SoundsPlayActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SoundsPlayActivity.class)
                .putExtra("position", 0).putExtra("sound", sound);
        controller = Robolectric.buildActivity(SoundsPlayActivity.class, intent).setup();
        Host.idle(1000);
        // Lottie loads the click animation on a background thread: taps wait for it.
        until(() -> controller.get().binding.lavClick.getComposition() != null);
        return controller.get();
    }

    /** Lets the main looper run in small steps (the app hops to IO and back) until done holds. */
    private static boolean until(java.util.function.BooleanSupplier done) {
        // At most 600 rounds of a 10 ms sleep plus 10 ms of main-looper time, so about six seconds
        // of wall time; the sleep lets background threads finish and the idle runs what they post
        // back.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of dropping it; polling carries on.
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        // Gives back a final check instead of failing, so callers either assert on it or ignore it
        // where the wait only paces the test.
        return done.getAsBoolean();
    }

    private static ShadowMediaPlayer.State state(SoundsPlayActivity activity) {
        // Reads the state Robolectric's shadow tracks for the activity's current player, for
        // comparison with STARTED or PLAYBACK_COMPLETED.
        return shadowOf(activity.getMediaPlayer()).getState();
    }

    @Test
    public void tapPlaysTheSoundOnceAndLeavingStopsIt() {
        SoundsPlayActivity activity = open();
        assertEquals(activity.getString(R.string.Air_Horn), activity.binding.tvSoundname.getText().toString());
        // The finger lifts once the press has started the sound; with loop off the
        // player must not be left looping, whichever runs first, the release or the start. While
        // the finger is down the click animation runs: its frames follow the clock (by default the
        // host advances the clock for each frame posted, so idling would not end).
        ShadowChoreographer.setPaused(true);
        // Touch points are fractions of the view's size, so 0.5f, 0.5f is its centre.
        Host.touch(activity.binding.lavClick, MotionEvent.ACTION_DOWN, 0.5f, 0.5f);
        assertTrue(until(() -> state(activity) == ShadowMediaPlayer.State.STARTED));
        Host.touch(activity.binding.lavClick, MotionEvent.ACTION_UP, 0.5f, 0.5f);
        assertFalse("loop off: not looping right after the release", activity.getMediaPlayer().isLooping());
        // Completion also proves a single pass, since a looping player never reaches
        // PLAYBACK_COMPLETED.
        assertTrue("a tap plays the sound once through", until(() -> state(activity) == ShadowMediaPlayer.State.PLAYBACK_COMPLETED));
        assertFalse(activity.getMediaPlayer().isLooping());
        // A second tap restarts the finished sound, so that pausing the controller has something
        // playing to stop.
        Host.tap(activity.binding.lavClick);
        until(() -> state(activity) == ShadowMediaPlayer.State.STARTED);
        // pause() runs the activity's onPause, the step that must stop playback when the user
        // leaves.
        controller.pause();
        assertFalse("leaving stops it", activity.getMediaPlayer().isPlaying());
    }

    @Test
    public void vibratesWithTheSoundOnlyWhenOn() {
        // Turned on before the screen is built, so the first tap already sees it.
        PreferenceStore.vibration.getValue().setValue(true);
        SoundsPlayActivity activity = open();
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        Host.tap(activity.binding.lavClick);
        // Expected vibration is the player's duration clamped to 100..5000 ms: a 3000 ms sound
        // gives 3000, a 40 ms one 100 and an 8000 ms one 5000.
        assertTrue("on: vibrates for the sound's length", until(() -> shadowOf(vibrator).getMilliseconds()
                == Math.max(100, Math.min(5000, activity.getMediaPlayer().getDuration()))));
        until(() -> state(activity) == ShadowMediaPlayer.State.PLAYBACK_COMPLETED);
        PreferenceStore.vibration.getValue().setValue(false);
        // Clears the recorded vibration, so the zero check below sees only the second tap.
        ShadowVibrator.reset();
        Host.tap(activity.binding.lavClick);
        assertTrue("plays again", until(() -> state(activity) == ShadowMediaPlayer.State.PLAYBACK_COMPLETED));
        // Checked after completion, so any vibration the tap started would already be recorded.
        assertEquals("off: no vibration", 0, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void loopSwitchesThePlayersLooping() {
        SoundsPlayActivity activity = open();
        // imgLoop's selected state and the player's looping flag switch together on each tap.
        Host.tap(activity.binding.imgLoop);
        assertTrue(activity.binding.imgLoop.isSelected());
        assertTrue(activity.getMediaPlayer().isLooping());
        Host.tap(activity.binding.imgLoop);
        assertFalse(activity.getMediaPlayer().isLooping());
    }

    /** Every choice shows and takes a tap; once the countdown fired, the screen opens again at "Off". */
    @Test
    public void timerCountsDownThenPlaysAndOpensAgainAtOff() {
        SoundsPlayActivity activity = open();
        pick45s(activity);
        // Picking stores the choice in the timer preference as seconds, and the label shows it as
        // "45s".
        assertEquals(45, (int) PreferenceStore.getTimer().getValue());
        assertEquals("45s", activity.binding.tvTimer.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.conCountdown.getVisibility());
        // Ten seconds into a 45 s countdown leave 35: the minutes field reads "00", the seconds
        // "35", and nothing plays yet.
        Host.idle(10000);
        assertEquals("00", activity.binding.tvMinutes.getText().toString());
        assertEquals("35", activity.binding.tvSeconds.getText().toString());
        assertFalse(activity.getMediaPlayer().isPlaying());
        // 10 000 + 34 500 ms is 44.5 s, half a second short of zero, so the countdown still shows
        // and the player is still silent.
        Host.idle(34500);
        assertEquals(View.VISIBLE, activity.binding.conCountdown.getVisibility());
        assertFalse(activity.getMediaPlayer().isPlaying());
        // until() runs through the last half second; the sound plays to completion and the
        // countdown panel hides.
        assertTrue("plays at zero", until(() -> state(activity) == ShadowMediaPlayer.State.PLAYBACK_COMPLETED));
        assertEquals(View.GONE, activity.binding.conCountdown.getVisibility());

        // The screen is torn down fully before it opens again, so nothing of the fired timer can
        // carry over in the same instance.
        controller.pause().stop().destroy();
        SoundsPlayActivity again = open();
        assertEquals("the label says what a tap does", again.getString(R.string.Off), again.binding.tvTimer.getText().toString());
        // With the timer back at Off, a tap plays without a countdown, so the panel stays hidden.
        Host.tap(again.binding.lavClick);
        assertTrue("a tap plays at once", until(() -> state(again) == ShadowMediaPlayer.State.PLAYBACK_COMPLETED));
        assertEquals(View.GONE, again.binding.conCountdown.getVisibility());
    }

    /** Taps the timer label, then the popup's "45s" row, through the window. */
    private static void pick45s(SoundsPlayActivity activity) {
        // Tapping conSetTimer opens the timer popup; the idle lets its list lay out so its rows
        // exist as children.
        Host.tap(activity.binding.conSetTimer);
        Host.idle(300);
        RecyclerView rows = activity.getTimerPopup().getViewBinding().rvTimer;
        // getChildCount counts only laid-out rows, so eight also shows that every choice is on
        // screen without scrolling.
        assertEquals("all eight choices show", 8, rows.getChildCount());
        View row45 = null;
        // Scans every row instead of assuming a position; if two rows read "45s", the last one
        // wins.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if ("45s".contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.tv)).getText())) {
                row45 = rows.getChildAt(i);
            }
        }
        assertNotNull("45s is offered", row45);
        Host.tap(row45);
        Host.idle(300);
    }

    @Test
    public void leavingDuringACountdownOpensAgainAtOff() {
        SoundsPlayActivity activity = open();
        pick45s(activity);
        // Leaves five seconds into the 45 s countdown, long before it would fire.
        Host.idle(5000);
        controller.pause().stop().destroy();
        SoundsPlayActivity again = open();
        assertEquals("the label says what a tap does", again.getString(R.string.Off), again.binding.tvTimer.getText().toString());
        Host.tap(again.binding.lavClick);
        assertTrue("a tap plays at once", until(() -> state(again) == ShadowMediaPlayer.State.PLAYBACK_COMPLETED));
    }

    /** A finger drag along the bar, from and to fractions of its width. */
    private static void drag(View bar, float from, float to) {
        // The finger stays at half the bar's height; only the horizontal fraction changes.
        Host.touch(bar, MotionEvent.ACTION_DOWN, from, 0.5f);
        // Four equal steps: from 0.125 to 0.375 the moves land at 0.1875, 0.25, 0.3125 and 0.375,
        // the last matching the release point.
        for (int i = 1; i <= 4; i++) {
            Host.touch(bar, MotionEvent.ACTION_MOVE, from + (to - from) * i / 4, 0.5f);
        }
        Host.touch(bar, MotionEvent.ACTION_UP, to, 0.5f);
    }

    @Test
    public void volumeSetsTheStreamThenBoostsAbove100() {
        SoundsPlayActivity activity = open();
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Stream and bar both start at zero, so the values after the drag come from the drag
        // alone.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        View bar = activity.binding.customVolumeBar;
        activity.binding.customVolumeBar.setProgress(0);
        // A quarter-width drag gives 50, which sets the music stream to half its maximum (integer
        // division in the check, so a maximum of 15 expects 7) and the popup label to 50%.
        drag(bar, 0.125f, 0.375f);
        assertEquals(50, activity.binding.customVolumeBar.getProgress());
        assertEquals(max / 2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // The percentage label lives in the popup view the activity exposes, not in its main
        // layout.
        TextView shown = activity.getMPopView().findViewById(R.id.progress_volume);
        assertEquals("50%", shown.getText().toString());

        // A further half-width drag adds 100, reaching 150; the part above 100, 150 − 100 = 50, is
        // stored as the boost and a loudness enhancer is created with the target gain checked
        // below.
        drag(bar, 0.375f, 0.875f);
        assertEquals(150, activity.binding.customVolumeBar.getProgress());
        assertEquals(50, (int) PreferenceStore.volumeBoostPref.getValue());
        assertEquals("150%", shown.getText().toString());
        assertNotNull(LoudnessEnhancerManager.loudnessEnhancer);
        // Compared with a tolerance of 1 because the gain is a float.
        assertEquals(4000f, LoudnessEnhancerManager.loudnessEnhancer.getTargetGain(), 1f);
    }

    @Test
    public void flashStrobesWhilePlayingWhenOn() throws Exception {
        PreferenceStore.flashPref.setValue(true);
        SoundsPlayActivity activity = open();
        CameraManager cameras = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        Host.tap(activity.binding.lavClick);
        // Polls the shadow camera manager's torch for camera "0" until it is lit.
        boolean lit = until(() -> torch(cameras));
        assertTrue("the torch lights while the sound plays", lit);
        until(() -> state(activity) == ShadowMediaPlayer.State.PLAYBACK_COMPLETED);
        // The strobe runs as a job the activity exposes; it must end by itself once playback
        // completes.
        assertTrue("the strobe ends with the sound", until(() -> !activity.getFlashJob().isActive()));
        assertTrue("the last flash goes off", until(() -> !torch(cameras)));
    }

    private static boolean torch(CameraManager cameras) {
        try {
            // A NullPointerException from the shadow is read as off, which covers a torch that was
            // never switched at all.
            return shadowOf(cameras).getTorchMode("0");
        } catch (NullPointerException neverSet) {
            return false;
        }
    }

    @Test
    public void settingsPopupSavesAndAppliesVibrationAndFlash() {
        PreferenceStore.flashPref.setValue(true);
        // A sound that still plays when the switch is tapped (the strobe also ends with the sound).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        SoundsPlayActivity activity = open();
        Host.tap(activity.binding.lavClick);
        // getFlashJob is null until the first strobe starts, hence the null check before isActive.
        assertTrue("strobing", until(() -> activity.getFlashJob() != null && activity.getFlashJob().isActive()));
        Host.tap(activity.binding.conSet);
        // A short idle lets the settings popup show, so the application shadow can return it as
        // the latest popup.
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        // setUp left vibration off, so this first tap turns it on.
        Host.tap(content.findViewById(R.id.bt_vibration));
        assertTrue((Boolean) PreferenceStore.vibrationPreference().getValue());
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // Flash began on; tapping its switch turns the preference off and cancels the running
        // strobe job at once, without waiting for the sound to end.
        Host.tap(content.findViewById(R.id.bt_flash));
        assertFalse(PreferenceStore.flashPref.getValue());
        assertTrue("the strobe stops at once", activity.getFlashJob().isCancelled());
        // Turning vibration off while the sound still plays cancels the vibrator.
        Host.tap(content.findViewById(R.id.bt_vibration));
        assertFalse((Boolean) PreferenceStore.vibrationPreference().getValue());
        assertTrue(shadowOf(vibrator).isCancelled());
    }

    /**
     * EventBus subscriber that records every favourite-update message it receives; class and
     * method are public because EventBus only finds public subscriber methods.
     */
    public static final class Updates {
        final List<Object> seen = new ArrayList<>();

        @Subscribe
        public void on(EventBusFavoriteUpdate.FavoriteUpdateMessage message) {
            seen.add(message);
        }
    }

    private static List<funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.FavoriteEntity> favourites(Context context) throws Exception {
        // Runs getAll on a new single-thread executor and blocks on the future, so the query runs
        // off the test thread and its result or exception comes back through get().
        return java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> DatabaseProvider.getDao(context).getAll()).get();
    }

    @Test
    public void favouriteToggleAddsAndRemovesTheRow() throws Exception {
        SoundsPlayActivity activity = open();
        Updates updates = new Updates();
        // Registered after open(), so only messages caused by the heart taps below are counted.
        EventBus.getDefault().register(updates);
        Host.tap(activity.binding.imgCollect);
        // Half a second lets the database write and the selected-state update land before the
        // checks.
        Host.idle(500);
        assertTrue(activity.binding.imgCollect.isSelected());
        assertEquals(1, favourites(activity).size());
        assertEquals(sound.getId(), favourites(activity).get(0).favoriteId);
        // One message per toggle: the count is 1 after adding and 2 after removing.
        assertEquals(1, updates.seen.size());
        Host.tap(activity.binding.imgCollect);
        Host.idle(500);
        assertFalse(activity.binding.imgCollect.isSelected());
        assertTrue(favourites(activity).isEmpty());
        assertEquals(2, updates.seen.size());
        // Unregistered because the default EventBus is shared, and later tests must not feed this
        // list.
        EventBus.getDefault().unregister(updates);
    }

    @Test
    public void setAsRingtoneAsksForWriteSettingsThenSetsTheDefault() throws Exception {
        SoundsPlayActivity activity = open();
        android.app.AppOpsManager appOps = activity.getSystemService(android.app.AppOpsManager.class);
        // MODE_ERRORED denies write-settings to this app, which sends the ringtone button through
        // the allow sheet first.
        shadowOf(appOps).setMode(android.app.AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(), activity.getPackageName(), android.app.AppOpsManager.MODE_ERRORED);
        Host.tap(activity.binding.btSetRing);
        Host.idle(300);
        Dialog allow = ShadowDialog.getLatestDialog();
        assertNotNull("without write-settings the allow sheet shows", allow.findViewById(R.id.bt));
        Host.tap(allow.findViewById(R.id.bt));
        Host.idle(300);
        // The sheet's button starts the system write-settings screen for a result.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS, asked.getAction());
        shadowOf(appOps).setMode(android.app.AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(), activity.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        // The mode is switched to allowed before the result is delivered, so on return the app
        // finds the permission and shows the ringtone dialog.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, null);
        Host.idle(300);
        Dialog set = ShadowDialog.getLatestDialog();
        assertTrue(set.isShowing());
        Host.tap(set.findViewById(R.id.con_set_ringtone));
        // The export finishes by closing the dialog; waitFor idles in 100 ms slices until it has.
        waitFor(() -> !set.isShowing());
        // The export copies the sound into the app's ringtones folder under the sound's own path,
        // and exactly one MediaStore audio row is flagged as a ringtone.
        File copy = new File(activity.getExternalFilesDir(Environment.DIRECTORY_RINGTONES), sound.getPath());
        assertTrue(copy.length() > 0);
        try (Cursor rows = activity.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.Audio.AudioColumns.IS_RINGTONE}, null, null, null)) {
            assertEquals(1, rows.getCount());
            assertTrue(rows.moveToFirst() && rows.getInt(0) == 1);
        }
        assertEquals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "/1",
                String.valueOf(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE)));
        // Reading through the default ringtone URI returns as many bytes as the copy holds, so the
        // row points at the exported file.
        try (InputStream ring = activity.getContentResolver().openInputStream(
                RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE))) {
            assertEquals("the ringtone holds the sound", copy.length(), ring.readAllBytes().length);
        }
        assertEquals(activity.getString(R.string.toast_set_as_ringtone_successfully), ShadowToast.getTextOfLatestToast());

        // The same dialog is shown again to pick alarm; the export must reuse the existing row
        // instead of inserting another, and the default alarm then points at row 1 as well.
        set.show();
        Host.idle(300);
        Host.tap(set.findViewById(R.id.con_set_alarm));
        waitFor(() -> !set.isShowing());
        assertEquals(activity.getString(R.string.toast_set_as_alarm_successfully), ShadowToast.getTextOfLatestToast());
        try (Cursor rows = activity.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals("the exported row is reused", 1, rows.getCount());
        }
        assertEquals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "/1",
                String.valueOf(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_ALARM)));
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of a 20 ms sleep and 100 ms of host time; unlike until(), it fails the
        // test itself when the condition never holds.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            Host.idle(100);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void recordOpensTheCameraPrankWithThisSound() {
        SoundsPlayActivity activity = open();
        Host.tap(activity.binding.btRecord);
        // The next started intent must open the record screen and carry an equal Sounds under the
        // same "sound" extra.
        Intent next = Host.nextStarted();
        assertEquals(RecordPageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(sound, next.getParcelableExtra("sound"));
    }

    @Test
    public void bannerFailsWithNoFillAndTheCoverHides() throws Exception {
        // With the tutorial preference on, two more seconds of host time must end with the ad
        // cover gone; the screen is then captured as an image.
        PreferenceStore.tutorialPref.setValue(true);
        SoundsPlayActivity activity = open();
        Host.idle(2000);
        assertEquals(View.GONE, activity.findViewById(R.id.layout_click_ad_cover).getVisibility());
        Host.screenshot(activity, "sound-screen");
    }

    /** Starts the main screen and returns the stars prompt it shows, or null. */
    private static PopupWindow startMain() throws InterruptedException {
        // Builds a fresh main screen on each call; its popups are tracked by the shared
        // application shadow.
        Robolectric.buildActivity(MainActivity.class).setup();
        PopupWindow popup = null;
        // Polls up to 40 times, 100 ms of host time and a 20 ms sleep each, for a showing popup
        // that holds the star rating bar; any other popup counts as none.
        for (int i = 0; i < 40 && popup == null; i++) {
            Host.idle(100);
            Thread.sleep(20);
            PopupWindow latest = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            popup = latest != null && latest.isShowing() && latest.getContentView().findViewById(R.id.rb_star_count) != null ? latest : null;
        }
        return popup;
    }

    /** A sound played here makes the stars prompt show at the next main-screen start. */
    @Test
    public void aPlayedSoundBringsTheStarsPromptAtTheNextMainStart() throws Exception {
        // Picks "2|7" so the main screen opens directly, and clears the play, rated, first-click,
        // show-count and last-shown state so only a played sound can bring the prompt.
        PreferenceStore.getInstance().setValue("2|7");
        PreferenceStore.isPlaySound.getValue().setValue(false);
        PreferenceStore.rated.getValue().setValue(false);
        PreferenceStore.userClickShowPopFirst.getValue().setValue(false);
        PreferenceStore.ratePopShowCount.getValue().setValue(0);
        PreferenceStore.popLastTime.getValue().setValue(0L);
        // The first start proves that without a played sound no prompt shows.
        assertNull("no sound played: no prompt", startMain());
        SoundsPlayActivity activity = open();
        Host.tap(activity.binding.lavClick);
        assertTrue(until(() -> state(activity) == ShadowMediaPlayer.State.PLAYBACK_COMPLETED));
        // The screen is destroyed after a full playback, before the next main-screen start is
        // checked.
        controller.pause().stop().destroy();
        assertNotNull("a sound played: the prompt shows", startMain());
    }
}
