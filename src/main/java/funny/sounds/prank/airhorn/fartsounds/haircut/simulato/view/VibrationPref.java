package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class VibrationPref extends Lambda implements Function0 {
    public static final VibrationPref INSTANCE = new VibrationPref();

    public VibrationPref() {
        super(0);
    }

    /**
     * Each call builds a new SettingValue keyed VIBRATION with default false.
     */
    @Override
    public final Object invoke() {
        return new SettingValue<>("VIBRATION", Boolean.FALSE);
    }
}
