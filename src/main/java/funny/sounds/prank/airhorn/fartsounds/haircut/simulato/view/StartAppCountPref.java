package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.functions.Function0;

public final class StartAppCountPref extends Lambda implements Function0 {
    public static final StartAppCountPref INSTANCE = new StartAppCountPref();

    public StartAppCountPref() {
        super(0);
    }

    /**
     * Each call builds a new SpPreference keyed START_APP_COUNT with Integer default 0.
     */
    @Override
    public final Object invoke() {
        return new SpPreference<>("START_APP_COUNT", 0);
    }
}
