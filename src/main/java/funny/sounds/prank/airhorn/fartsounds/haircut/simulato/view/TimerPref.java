package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.functions.Function0;

public final class TimerPref extends Lambda implements Function0 {
    public static final TimerPref INSTANCE = new TimerPref();

    public TimerPref() {
        super(0);
    }

    /**
     * Each call builds a new SpPreference keyed TIMER with Integer default 0.
     */
    @Override
    public final Object invoke() {
        return new SpPreference<>("TIMER", 0);
    }
}
