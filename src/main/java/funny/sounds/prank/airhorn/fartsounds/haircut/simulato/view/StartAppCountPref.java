package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class StartAppCountPref extends Lambda implements Function0 {
    public static final StartAppCountPref INSTANCE = new StartAppCountPref();

    public StartAppCountPref() {
        super(0);
    }

    /**
     * Each call builds a new SettingValue keyed START_APP_COUNT with Integer default 0.
     */
    @Override
    public final Object invoke() {
        return new SettingValue<>("START_APP_COUNT", 0);
    }
}
