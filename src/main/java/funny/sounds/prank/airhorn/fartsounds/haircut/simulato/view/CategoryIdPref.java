package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.functions.Function0;

public final class CategoryIdPref extends Lambda implements Function0 {
    public static final CategoryIdPref INSTANCE = new CategoryIdPref();

    public CategoryIdPref() {
        super(0);
    }

    /**
     * Each call builds a new SpPreference keyed CATEGORY_ID with Integer default 0.
     */
    @Override
    public final Object invoke() {
        return new SpPreference<>("CATEGORY_ID", 0);
    }
}
