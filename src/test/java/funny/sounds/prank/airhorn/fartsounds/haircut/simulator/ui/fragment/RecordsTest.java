/*
 * Robolectric tests of MainActivity's Records tab, fed by HostMedia, which inserts photo or video
 * rows with chosen timestamps. openRecords builds the activity, hides the banner placeholder and
 * selects the third tab; each test then waits with HostMedia.await until the list or the empty
 * image changes. They check that records are grouped under day headers ("Today", "Yesterday", then
 * a yyyy/M/d date) with the newest first. They also check that tapping a record starts
 * MediaViewingActivity with only the media entries and the tapped entry's index, and that
 * RecordUpdateMessage and RecordDeleteMessage make the tab switch between the list and the empty
 * image.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PreferenceStore;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.Host;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.HostMedia;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.BaseRecordBean;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.RecordVideo;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.MainActivity;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.MediaViewingActivity;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.SettingActivity;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.presenter.EventBusRecordDelete;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.presenter.EventBusRecordUpdate;

/** The Records tab lists the prank camera's photos and videos from MediaStore. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RecordsTest {
    /**
     * One day in milliseconds, 86,400,000; the L makes the product long, so multiples such as 5 *
     * DAY stay in long arithmetic.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    @Before
    public void setUp() {
        Host.install();
        HostMedia.install();
        PreferenceStore.getInstance().setValue("2|7");
    }

    private static MainActivity openRecords() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.idle(1000);
        // The main screen's banner placeholder is not under test; here it must not cover the pages.
        main.findViewById(R.id.placeholder_banner).setVisibility(View.GONE);
        TabLayout tabs = main.findViewById(R.id.hometab);
        // Index 2 is the third tab, whose page holds rv_records and img_no_files.
        tabs.getTabAt(2).select();
        Host.idle(1000);
        return main;
    }

    private static String header(RecyclerView list, int child) {
        TextView header = list.getChildAt(child).findViewById(R.id.tv_header);
        // A null result means the child has no tv_header view, which marks a media row rather than
        // a header row.
        return header == null ? null : header.getText().toString();
    }

    private static boolean isVideo(RecyclerView list, int child) {
        // Call only on media rows: on a row without con_video_time, findViewById returns null and
        // this line throws.
        return list.getChildAt(child).findViewById(R.id.con_video_time).getVisibility() == View.VISIBLE;
    }

    @Test
    public void listsRecordsNewestFirstByDay() throws Exception {
        long now = System.currentTimeMillis();
        // Four records over three days: a photo 60 s ago, a video 30 s ago, a photo one day ago
        // and a video five days ago; three headers plus four records give the 7 adapter items
        // expected below.
        HostMedia.addRecord(false, now - 60000);
        HostMedia.addRecord(true, now - 30000);
        HostMedia.addRecord(false, now - DAY);
        long old = now - 5 * DAY;
        HostMedia.addRecord(true, old);
        MainActivity main = openRecords();
        RecyclerView list = main.findViewById(R.id.rv_records);
        // Waits for six laid-out children so that index 5, the third header, exists; the expected
        // rows are Today, video, photo, Yesterday, photo, date header, video.
        HostMedia.await(() -> list.getChildCount() >= 6);
        assertTrue(list.getChildCount() >= 6);
        assertEquals(View.GONE, main.findViewById(R.id.img_no_files).getVisibility());
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("Today", header(list, 0));
        assertTrue("the newer video first", isVideo(list, 1));
        assertTrue(!isVideo(list, 2));
        assertEquals("Yesterday", header(list, 3));
        // The pattern has no zero padding on month or day, and it uses the default locale to match
        // the app's header.
        assertEquals(new SimpleDateFormat("yyyy/M/d", Locale.getDefault()).format(new Date(old)), header(list, 5));
        Host.screenshot(main, "records");

        // Child 2 is the photo from 60 s ago; among media entries only (video 30 s, photo 60 s,
        // photo 1 day, video 5 days) it sits at index 1, and headers are not among the four pages.
        Host.tap(list.getChildAt(2));
        Host.idle(300);
        Intent viewer = Host.nextStarted();
        assertEquals(MediaViewingActivity.class.getName(), viewer.getComponent().getClassName());
        ArrayList<BaseRecordBean> pages = viewer.getParcelableArrayListExtra("dataList");
        assertEquals(4, pages.size());
        assertEquals(1, viewer.getIntExtra("position", -1));
        assertTrue(pages.get(0) instanceof RecordVideo);
    }

    @Test
    public void emptyUntilARecordComesAndEmptyAgainAfterDelete() throws Exception {
        MainActivity main = openRecords();
        RecyclerView list = main.findViewById(R.id.rv_records);
        // No record was added, so the empty image must show and the list must be gone; await's
        // result is asserted, so a timeout fails the test.
        assertTrue(HostMedia.await(() -> main.findViewById(R.id.img_no_files).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, list.getVisibility());
        Uri uri = HostMedia.addRecord(false, System.currentTimeMillis());
        EventBus.getDefault().post(new EventBusRecordUpdate.RecordUpdateMessage());
        assertTrue(HostMedia.await(() -> list.getVisibility() == View.VISIBLE));
        // Two items: the Today header plus the single photo.
        assertEquals(2, list.getAdapter().getItemCount());
        // The row is removed straight from MediaStore first; the posted message then makes the tab
        // reload and find nothing.
        RuntimeEnvironment.getApplication().getContentResolver().delete(uri, null, null);
        EventBus.getDefault().post(new EventBusRecordDelete.RecordDeleteMessage());
        assertTrue(HostMedia.await(() -> main.findViewById(R.id.img_no_files).getVisibility() == View.VISIBLE));
    }

    @Test
    public void settingsButtonOpensSettings() {
        MainActivity main = openRecords();
        // The Records page's own button (the Favorites page has one with the same id).
        Host.tap(((View) main.findViewById(R.id.rv_records).getParent()).findViewById(R.id.img_set));
        Host.idle(300);
        assertEquals(SettingActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
    }
}
