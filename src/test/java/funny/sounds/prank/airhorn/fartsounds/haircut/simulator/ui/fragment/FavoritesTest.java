/*
 * Checks the main screen's Favorites tab against favourite rows written straight into the
 * database: listing in the order added or an empty state, drag reordering kept in the
 * favourite-sort preference across a restart, removal from both list and table, and opening the
 * sound screen. setUp clears every row and the saved order, and each database call goes through
 * db(), which runs it on another thread and waits for it. Each favouritesTab() call builds a new
 * MainActivity and switches to tab 1, so a second call acts as a restart.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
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

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.DatabaseProvider;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.FavoriteEntity;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PreferenceStore;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.SoundCatalog;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.Host;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.Sounds;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.MainActivity;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.SoundsPlayActivity;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.presenter.EventBusFavoriteUpdate;

/** The Favorites tab of the main screen lists, reorders, removes and plays favourites. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FavoritesTest {
    private final Sounds airHorn = SoundCatalog.INSTANCE.getAirHorn().get(0);
    private final Sounds fart = SoundCatalog.INSTANCE.getFartSound().get(0);
    private final Sounds clipper = SoundCatalog.INSTANCE.getHairClipper().get(0);

    @Before
    public void setUp() {
        Host.install();
        // Picks are set so the main screen opens normally; an empty sort means no dragged order.
        PreferenceStore.getInstance().setValue("2|7");
        PreferenceStore.getFavoriteSort().setValue("");
        try {
            // Deletes every favourite row one by one, so each test starts with an empty table.
            db(() -> {
                for (FavoriteEntity row : DatabaseProvider.getDao(RuntimeEnvironment.getApplication()).getAll()) {
                    DatabaseProvider.getDao(RuntimeEnvironment.getApplication()).delete(row);
                }
                return null;
            });
        } catch (Exception e) {
            // A failure while clearing stops the test setup instead of leaving old rows behind.
            throw new IllegalStateException(e);
        }
    }

    private static <T> T db(Callable<T> work) throws Exception {
        // Submits to a fresh single-thread executor and blocks on the future, so database work
        // runs off the test thread and exceptions come back through get().
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /** Stores the sound as a favourite, the row the sound screen's heart writes (a moment after the last). */
    private static void favourite(Sounds sound) throws Exception {
        Thread.sleep(5);
        android.content.res.Resources res = RuntimeEnvironment.getApplication().getResources();
        // Image and name are stored as resource entry names, the name with "_1" appended; the list
        // shows it as the sound's name followed by " 1", as the first test asserts.
        FavoriteEntity entity = new FavoriteEntity(sound.getId(), sound.getSortId(), res.getResourceEntryName(sound.getImageResId()),
                sound.getPath(), res.getResourceEntryName(sound.getNameResId()) + "_1");
        db(() -> DatabaseProvider.getDao(RuntimeEnvironment.getApplication()).insert(entity));
    }

    private static RecyclerView favouritesTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One second for the main screen to settle; tab 1 is the Favorites tab and gets another
        // second to load.
        Host.idle(1000);
        Host.tap(((TabLayout) main.findViewById(R.id.hometab)).getTabAt(1).view);
        Host.idle(1000);
        return main.findViewById(R.id.rv_favorite);
    }

    private static String title(RecyclerView list, int row) {
        // The row must be laid out, or the holder lookup returns null.
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv)).getText().toString();
    }

    /** With no dragged order, favourites come in the order they were added, not by id. */
    @Test
    public void listsFavouritesInTheOrderAddedOrTheEmptyState() throws Exception {
        RecyclerView list = favouritesTab();
        // The empty-state view is looked up from the window root, since it sits outside the list.
        View empty = ((View) list.getParent()).getRootView().findViewById(R.id.favorite_null_state);
        assertEquals(View.VISIBLE, empty.getVisibility());

        favourite(fart);
        favourite(clipper);
        favourite(airHorn);
        // The tab is told to reload by posting the same update message the sound screen's heart
        // sends.
        EventBus.getDefault().post(new EventBusFavoriteUpdate.FavoriteUpdateMessage(0));
        Host.idle(500);
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(3, list.getAdapter().getItemCount());
        // Added as fart, clipper, air horn and listed in that order, whatever their ids.
        assertTrue(title(list, 0), title(list, 0).startsWith(list.getContext().getString(R.string.Fart_Sound)));
        assertTrue(title(list, 1), title(list, 1).startsWith(list.getContext().getString(R.string.Hair_Clipper)));
        assertEquals(list.getContext().getString(R.string.Air_Horn) + " 1", title(list, 2));
        Host.screenshot((Activity) list.getContext(), "favourites");
    }

    @Test
    public void dragReordersAndTheOrderSurvivesARestart() throws Exception {
        favourite(airHorn);
        favourite(fart);
        // Saved order: air horn first, then fart, joined by "|".
        PreferenceStore.getFavoriteSort().setValue(airHorn.getId() + "|" + fart.getId());
        RecyclerView list = favouritesTab();
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        View handle = first.findViewById(R.id.img_setting_sort);
        int[] at = new int[2];
        int[] origin = new int[2];
        handle.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        // A finger on the handle's centre, moving down one and a half rows (points as fractions of the list).
        float x = (at[0] - origin[0] + handle.getWidth() / 2f) / list.getWidth();
        float y = (at[1] - origin[1] + handle.getHeight() / 2f) / list.getHeight();
        float down = first.getHeight() * 1.5f / list.getHeight();
        Host.touch(list, MotionEvent.ACTION_DOWN, x, y);
        // Ten moves of 0.15 row heights each, with 100 ms of host time between, so the list can
        // follow every step.
        for (int i = 1; i <= 10; i++) {
            Host.touch(list, MotionEvent.ACTION_MOVE, x, y + down * i / 10);
            Host.idle(100);
        }
        Host.touch(list, MotionEvent.ACTION_UP, x, y + down);
        Host.idle(1000);
        // The swap is saved as the new order, fart first.
        assertEquals(fart.getId() + "|" + airHorn.getId(), PreferenceStore.getFavoriteSort().getValue());

        // A new main screen reads the saved order back.
        RecyclerView again = favouritesTab();
        assertTrue(title(again, 0).startsWith(again.getContext().getString(R.string.Fart_Sound)));
    }

    @Test
    public void removeDeletesTheRowAndTheDatabaseRow() throws Exception {
        favourite(airHorn);
        favourite(fart);
        RecyclerView list = favouritesTab();
        assertEquals(2, list.getAdapter().getItemCount());
        // In a favourites row img_collect is the remove control; one tap drops the row from the
        // adapter and from the table.
        Host.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_collect));
        Host.idle(1000);
        assertEquals(1, list.getAdapter().getItemCount());
        List<FavoriteEntity> rows = db(() -> DatabaseProvider.getDao(RuntimeEnvironment.getApplication()).getAll());
        assertEquals(1, rows.size());
    }

    @Test
    public void tapOpensTheSoundScreenWithTheFavourite() throws Exception {
        favourite(airHorn);
        RecyclerView list = favouritesTab();
        // Drains any intent started while the main screen was built, so the next read is the one
        // the tap starts.
        Host.nextStarted();
        Host.tap(list.findViewHolderForAdapterPosition(0).itemView);
        Host.idle(2000);
        Intent next = Host.nextStarted();
        assertNotNull(next);
        assertEquals(SoundsPlayActivity.class.getName(), next.getComponent().getClassName());
        // The favourite reaches the sound screen under the "favoriteSound" extra, not "sound", and
        // equals the catalog Sounds.
        assertEquals(airHorn, next.getParcelableExtra("favoriteSound"));
    }
}
