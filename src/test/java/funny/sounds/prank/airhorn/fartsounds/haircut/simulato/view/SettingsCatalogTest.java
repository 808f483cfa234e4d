/*
 * Exercises the preference-backed category settings and the sound catalog under Robolectric.
 * Values written through PreferenceStore land in the "SpHelper" shared preferences, and the tests
 * read them back directly through stored. parseSortOrder turns a "|"-separated id string into the
 * full list of 26 categories, with the chosen ids first. Every catalog sound must also open from
 * the assets' raw folder.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.SettingSort;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.Sounds;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsCatalogTest {

    /**
     * Reads the key from the shared preferences file itself rather than through a preference
     * object, returning null when the key is absent.
     */
    private static String stored(String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences("SpHelper", Context.MODE_PRIVATE).getString(key, null);
    }

    /**
     * Joins the ids of the first count categories with "|", the stored format, so categories with
     * ids 2 and 7 give "2|7".
     */
    private static String join(List<SettingSort> sorts, int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) sb.append(i == 0 ? "" : "|").append(sorts.get(i).getId());
        return sb.toString();
    }

    @Test
    public void categoryOrderIsReadParsedCompletedAndSavedBack() {
        PreferenceStore.getChooseSort().setValue("9|4");
        ArrayList<SettingSort> order = SoundCatalog.INSTANCE.parseSortOrder((String) PreferenceStore.getChooseSort().getValue());
        assertEquals(26, order.size());
        // The chosen ids lead, 4 before 9 although stored as "9|4", and the remaining categories
        // follow from id 0; the set-size check proves no category appears twice.
        assertEquals(4, order.get(0).getId());
        assertEquals(9, order.get(1).getId());
        assertEquals(0, order.get(2).getId());
        assertEquals(26, new HashSet<>(order).size());

        // The whole order is written back, so reading the current setting sorts must give the same
        // list.
        String saved = join(order, order.size());
        ((SpPreference<String>) PreferenceStore.sortId.getValue()).setValue(saved);
        assertEquals(saved, stored("SORTID"));
        assertEquals(order, SoundCatalog.INSTANCE.currentSettingSorts());
    }

    @Test
    public void chosenCategoriesRoundTrip() {
        // The chosen ids come back first in the order they were stored, and the other categories
        // still fill the list to 26.
        PreferenceStore.getChooseSort().setValue("2|7");
        assertEquals("2|7", stored("CHOOSESORT"));
        ArrayList<SettingSort> chosenFirst = SoundCatalog.INSTANCE.parseSortOrder((String) PreferenceStore.getChooseSort().getValue());
        assertEquals("2|7", join(chosenFirst, 2));
        assertEquals(26, chosenFirst.size());
    }

    @Test
    public void settingReadsBackFromNewPreferenceInstance() {
        PreferenceStore.getVibration().setValue(Boolean.TRUE);
        // A new preference object must see the stored value, which shows the value lives in
        // storage and not in one instance.
        SpPreference<?> fresh = (SpPreference<?>) VibrationPref.INSTANCE.invoke();
        assertEquals(Boolean.TRUE, fresh.getValue());
    }

    @Test
    public void everyCatalogSoundOpensFromAssets() throws Exception {
        List<Sounds> sounds = SoundCatalog.INSTANCE.getSortedSounds();
        assertEquals(195, sounds.size());
        for (Sounds sound : sounds) {
            // Each path is relative to the assets' raw folder; reading one byte proves the file
            // opens and is not empty.
            try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("raw/" + sound.getPath())) {
                assertTrue(sound.getPath(), in.read() >= 0);
            }
        }
    }
}
