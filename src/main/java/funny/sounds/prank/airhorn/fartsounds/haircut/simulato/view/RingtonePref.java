package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.functions.Function0;

public final class RingtonePref extends Lambda implements Function0 {
    public static final RingtonePref INSTANCE = new RingtonePref();

    public RingtonePref() {
        super(0);
    }

    /**
     * Each call builds a new SpPreference keyed RINGTONE with an empty-string default.
     */
    @Override
    public final Object invoke() {
        return new SpPreference<>("RINGTONE", "");
    }
}
