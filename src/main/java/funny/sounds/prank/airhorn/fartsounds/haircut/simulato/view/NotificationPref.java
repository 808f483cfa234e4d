package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class NotificationPref extends Lambda implements Function0 {
    public static final NotificationPref INSTANCE = new NotificationPref();

    public NotificationPref() {
        super(0);
    }

    /**
     * Each call builds a new SettingValue keyed NOTIFICATION with an empty-string default.
     */
    @Override
    public final Object invoke() {
        return new SettingValue<>("NOTIFICATION", "");
    }
}
