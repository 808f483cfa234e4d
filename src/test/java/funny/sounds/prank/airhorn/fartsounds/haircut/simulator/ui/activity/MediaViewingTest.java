/*
 * Tests MediaViewingActivity as the Records tab opens it: a two-item dataList with a video and a
 * photo that HostMedia adds as real media rows, plus a position extra. setUp prepares the shared
 * intent, and open starts a fresh activity from a copy of it for the given position, then lets it
 * settle for a second. The tests cover the photo page's share and delete flow, loading the video
 * into the player, playback to the end and replay from the start, and rotation that keeps the page
 * without leaking a broadcast receiver.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.Host;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.HostMedia;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.BaseRecordBean;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.RecordPhoto;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.RecordVideo;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.ActivityMediaViewingBinding;

/** The media viewer as the Records tab opens it (dataList newest first, tapped position). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MediaViewingTest {
    private Uri photo;
    private Uri video;
    private Intent intent;

    @Before
    public void setUp() throws Exception {
        Host.install();
        HostMedia.install();
        long now = System.currentTimeMillis();
        // The photo is 60 s old and the video 30 s old, so newest first puts the video at position
        // 0 and the photo at position 1, the indexes the tests open.
        photo = HostMedia.addRecord(false, now - 60000);
        video = HostMedia.addRecord(true, now - 30000);
        ArrayList<BaseRecordBean> records = new ArrayList<>();
        records.add(new RecordVideo(video, path(video), now - 30000, 1000));
        records.add(new RecordPhoto(photo, path(photo), now - 60000));
        intent = new Intent(RuntimeEnvironment.getApplication(), MediaViewingActivity.class).putParcelableArrayListExtra("dataList", records);
    }

    private static String path(Uri uri) {
        // Reads the file path from the DATA column; once the row is gone no row matches, and the
        // method returns null.
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(uri, new String[] {MediaStore.MediaColumns.DATA}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    private ActivityController<MediaViewingActivity> open(int position) {
        // Copying the intent keeps the shared one free of the position extra, so each test can
        // open its own page.
        ActivityController<MediaViewingActivity> controller = Robolectric.buildActivity(MediaViewingActivity.class, new Intent(intent).putExtra("position", position)).setup();
        Host.idle(1000);
        return controller;
    }

    @Test
    public void photoPageShowsSharesAndDeletes() throws Exception {
        MediaViewingActivity viewer = open(1).get();
        ActivityMediaViewingBinding b = viewer.getViewBinding();
        assertEquals(1, viewer.getCurrentPosition());
        assertEquals(View.INVISIBLE, b.conVideo.getVisibility());
        assertNotNull(b.rvVideos.findViewHolderForLayoutPosition(1).itemView.findViewById(R.id.img_photoview));
        Host.screenshot(viewer, "viewer-photo");

        Host.tap(b.imgShare);
        // The share tap starts a chooser, and the real ACTION_SEND intent sits inside it under
        // EXTRA_INTENT.
        Intent chooser = Host.nextStarted();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        assertEquals(photo, share.getParcelableExtra(Intent.EXTRA_STREAM));

        // The path is read before the delete, because afterwards the query finds no row and the
        // file could not be located.
        String file = path(photo);
        Host.tap(b.imgDelete);
        Host.idle(300);
        // The delete confirmation is found as the most recent popup window shown by the
        // application.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("Delete this photo?", ((TextView) popup.getContentView().findViewById(R.id.tv)).getText().toString());
        Host.tap(popup.getContentView().findViewById(R.id.bt_delete));
        Host.idle(300);
        // Both the media row and the file on disk must be gone, and the viewer must finish after
        // its toast.
        assertEquals(null, path(photo));
        assertFalse(new File(file).exists());
        assertEquals("Photo deleted successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void videoPageLoadsTheRecordIntoExoPlayer() {
        MediaViewingActivity viewer = open(0).get();
        ActivityMediaViewingBinding b = viewer.getViewBinding();
        assertEquals(View.VISIBLE, b.conVideo.getVisibility());
        assertEquals(video, viewer.getPlayer().getCurrentMediaItem().localConfiguration.uri);
        assertNotNull("the PlayerView sits in the page", viewer.getPlayerView().getValue().getParent());
    }

    /**
     * Reading a content uri closes a ParcelFileDescriptor, which Robolectric can do on JDK 17 only
     * when the test JVM opens java.io to it (--add-opens java.base/java.io=ALL-UNNAMED).
     */
    @Test
    public void videoPlaysPausesAndShowsItsTime() throws Exception {
        ActivityController<MediaViewingActivity> controller = open(0);
        MediaViewingActivity viewer = controller.get();
        ActivityMediaViewingBinding b = viewer.getViewBinding();
        // HostMedia.await polls the condition; the maximum progress reading "00:01" shows the
        // player has prepared the clip.
        assertTrue("ready: the duration shows", HostMedia.await(() -> "00:01".contentEquals(b.tvMaxProgress.getText())));
        Host.screenshot(viewer, "viewer-video");
        // State 4 is ExoPlayer's Player.STATE_ENDED, so this waits for playback to reach the end.
        assertTrue("it plays to the end", HostMedia.await(() -> viewer.getPlaybackState() == 4));
        assertEquals("00:00", b.tvCurrentProgress.getText().toString());
        assertFalse(b.imgPlayPause.isSelected());
        // A one-element array lets the anonymous listener record a value; -1 means no seek has
        // been seen.
        long[] seek = {-1};
        viewer.getPlayer().addListener(new Player.Listener() {
            @Override
            public void onPositionDiscontinuity(Player.PositionInfo from, Player.PositionInfo to, int reason) {
                // Only seek discontinuities overwrite the value, so other discontinuities leave
                // what was recorded.
                seek[0] = reason == Player.DISCONTINUITY_REASON_SEEK ? to.positionMs : seek[0];
            }
        });
        controller.pause().resume();
        // Pausing and resuming must neither seek nor leave the ended state.
        assertEquals("leaving and returning leaves the stopped video as it was", -1, seek[0]);
        assertEquals(4, viewer.getPlaybackState());
        Host.tap(b.imgPlayPause);
        assertTrue("play again", viewer.getPlayer().getPlayWhenReady());
        // Tapping play on an ended video must seek to position 0 and set playWhenReady.
        assertEquals("from the start", 0, seek[0]);
    }

    @Test
    public void rotateAndOrientationChangeKeepThePage() {
        ActivityController<MediaViewingActivity> controller = open(1);
        MediaViewingActivity viewer = controller.get();
        Host.tap(viewer.getViewBinding().imgHorizonVertical);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, viewer.getRequestedOrientation());
        // recreate destroys the activity and builds a new one from the same intent, so position 1
        // must survive the change.
        controller.recreate();
        Host.idle(1000);
        assertEquals(1, controller.get().getCurrentPosition());
        // Exactly one OrientationReceiver may remain registered, which holds only if the destroyed
        // activity unregistered its own.
        assertEquals("the destroyed screen's receiver is gone", 1, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(r -> r.getBroadcastReceiver() instanceof OrientationReceiver).count());
    }
}
