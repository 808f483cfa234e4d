package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.functions.Function0;

public final class UserClickShowPopFirstPref extends Lambda implements Function0 {
    public static final UserClickShowPopFirstPref INSTANCE = new UserClickShowPopFirstPref();

    public UserClickShowPopFirstPref() {
        super(0);
    }

    /**
     * Each call builds a new SpPreference keyed USER_CLICK_SHOW_POP_FIRST with Boolean default
     * false.
     */
    @Override
    public final Object invoke() {
        return new SpPreference<>("USER_CLICK_SHOW_POP_FIRST", Boolean.FALSE);
    }
}
