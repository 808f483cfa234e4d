package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.functions.Function0;

public final class AlarmPref extends Lambda implements Function0 {
    public static final AlarmPref INSTANCE = new AlarmPref();

    public AlarmPref() {
        super(0);
    }

    /**
     * Each call builds a new SpPreference keyed ALARM with an empty-string default.
     */
    @Override
    public final Object invoke() {
        return new SpPreference<>("ALARM", "");
    }
}
