package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class UserClickShowPopFirstPref extends Lambda implements Function0 {
    public static final UserClickShowPopFirstPref INSTANCE = new UserClickShowPopFirstPref();

    public UserClickShowPopFirstPref() {
        super(0);
    }

    /**
     * Each call builds a new SettingValue keyed USER_CLICK_SHOW_POP_FIRST with Boolean default
     * false.
     */
    @Override
    public final Object invoke() {
        return new SettingValue<>("USER_CLICK_SHOW_POP_FIRST", Boolean.FALSE);
    }
}
