package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.functions.Function0;

public final class NewUserNotRatePref extends Lambda implements Function0 {
    public static final NewUserNotRatePref INSTANCE = new NewUserNotRatePref();

    public NewUserNotRatePref() {
        super(0);
    }

    /**
     * Each call builds a new SpPreference keyed NEW_USER_NOT_RATE with Boolean default false.
     */
    @Override
    public final Object invoke() {
        return new SpPreference<>("NEW_USER_NOT_RATE", Boolean.FALSE);
    }
}
