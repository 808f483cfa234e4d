package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class NewUserNotRatePref extends Lambda implements Function0 {
    public static final NewUserNotRatePref INSTANCE = new NewUserNotRatePref();

    public NewUserNotRatePref() {
        super(0);
    }

    /**
     * Each call builds a new SettingValue keyed NEW_USER_NOT_RATE with Boolean default false.
     */
    @Override
    public final Object invoke() {
        return new SettingValue<>("NEW_USER_NOT_RATE", Boolean.FALSE);
    }
}
