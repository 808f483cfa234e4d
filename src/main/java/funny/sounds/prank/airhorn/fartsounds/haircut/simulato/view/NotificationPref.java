package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.functions.Function0;

public final class NotificationPref extends Lambda implements Function0 {
    public static final NotificationPref INSTANCE = new NotificationPref();

    public NotificationPref() {
        super(0);
    }

    /**
     * Each call builds a new SpPreference keyed NOTIFICATION with an empty-string default.
     */
    @Override
    public final Object invoke() {
        return new SpPreference<>("NOTIFICATION", "");
    }
}
