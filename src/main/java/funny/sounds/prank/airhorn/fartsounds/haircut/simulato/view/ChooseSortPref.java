package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.functions.Function0;

public final class ChooseSortPref extends Lambda implements Function0 {
    public static final ChooseSortPref INSTANCE = new ChooseSortPref();

    public ChooseSortPref() {
        super(0);
    }

    /**
     * Each call builds a new SpPreference keyed CHOOSESORT with an empty-string default.
     */
    @Override
    public final Object invoke() {
        return new SpPreference<>("CHOOSESORT", "");
    }
}
