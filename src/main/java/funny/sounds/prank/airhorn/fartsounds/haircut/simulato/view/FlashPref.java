package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.functions.Function0;

public final class FlashPref extends Lambda implements Function0 {
    public static final FlashPref INSTANCE = new FlashPref();

    public FlashPref() {
        super(0);
    }

    /**
     * Each call builds a new SpPreference keyed FLASH with default false.
     */
    @Override
    public final Object invoke() {
        return new SpPreference<>("FLASH", Boolean.FALSE);
    }
}
