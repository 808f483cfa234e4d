package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.functions.Function0;

public final class VibrationPref extends Lambda implements Function0 {
    public static final VibrationPref INSTANCE = new VibrationPref();

    public VibrationPref() {
        super(0);
    }

    /**
     * Each call builds a new SpPreference keyed VIBRATION with default false.
     */
    @Override
    public final Object invoke() {
        return new SpPreference<>("VIBRATION", Boolean.FALSE);
    }
}
