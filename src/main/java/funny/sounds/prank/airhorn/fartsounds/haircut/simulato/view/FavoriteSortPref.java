package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.functions.Function0;

public final class FavoriteSortPref extends Lambda implements Function0 {
    public static final FavoriteSortPref INSTANCE = new FavoriteSortPref();

    public FavoriteSortPref() {
        super(0);
    }

    /**
     * Each call builds a new SpPreference keyed FAVORITE_SORT with an empty-string default.
     */
    @Override
    public final Object invoke() {
        return new SpPreference<>("FAVORITE_SORT", "");
    }
}
