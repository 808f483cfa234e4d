package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class LottiePlayTimePref extends Lambda implements Function0 {
    public static final LottiePlayTimePref INSTANCE = new LottiePlayTimePref();

    public LottiePlayTimePref() {
        super(0);
    }

    /**
     * Despite the name, the default is Boolean false, not a number.
     */
    @Override
    public final Object invoke() {
        return new SettingValue<>("LOTTIE_PLAY_TIME", Boolean.FALSE);
    }
}
