/*
 * Supplies a new SpPreference keyed FAVORITE_SOUNDS on each invoke, with its default string read
 * from SoundCatalog at that moment.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.functions.Function0;

public final class FavoriteSoundsPref extends Lambda implements Function0 {
    public static final FavoriteSoundsPref INSTANCE = new FavoriteSoundsPref();

    public FavoriteSoundsPref() {
        super(0);
    }

    @Override
    public final Object invoke() {
        SoundCatalog.INSTANCE.getClass();
        // The default is fetched on every call and is not cached in this class.
        String str = SoundCatalog.INSTANCE.getEmptyString();
        return new SpPreference<>("FAVORITE_SOUNDS", str);
    }
}
