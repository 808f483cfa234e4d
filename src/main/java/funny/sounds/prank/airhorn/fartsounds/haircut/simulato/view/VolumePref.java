package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.functions.Function0;

public final class VolumePref extends Lambda implements Function0 {
    public static final VolumePref INSTANCE = new VolumePref();

    public VolumePref() {
        super(0);
    }

    /**
     * Each call builds a new SpPreference keyed VOLUME with Integer default 0.
     */
    @Override
    public final Object invoke() {
        return new SpPreference<>("VOLUME", 0);
    }
}
