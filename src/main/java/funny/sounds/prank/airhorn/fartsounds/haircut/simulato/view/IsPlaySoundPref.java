package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.functions.Function0;

public final class IsPlaySoundPref extends Lambda implements Function0 {
    public static final IsPlaySoundPref INSTANCE = new IsPlaySoundPref();

    public IsPlaySoundPref() {
        super(0);
    }

    /**
     * Each call builds a new SpPreference keyed IS_PLAY_SOUND with Boolean default false.
     */
    @Override
    public final Object invoke() {
        return new SpPreference<>("IS_PLAY_SOUND", Boolean.FALSE);
    }
}
