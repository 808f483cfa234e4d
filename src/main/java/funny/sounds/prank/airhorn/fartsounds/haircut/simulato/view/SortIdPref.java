/*
 * Supplies a new SpPreference keyed SORTID on each invoke, with its default set to the sort-id
 * string SoundCatalog returns.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.functions.Function0;

public final class SortIdPref extends Lambda implements Function0 {
    public static final SortIdPref INSTANCE = new SortIdPref();

    public SortIdPref() {
        super(0);
    }

    @Override
    public final Object invoke() {
        SoundCatalog.INSTANCE.getClass();
        // Read when invoke runs, so the default reflects the catalog at that moment.
        String str = SoundCatalog.INSTANCE.getDefaultSortIds();
        return new SpPreference<>("SORTID", str);
    }
}
