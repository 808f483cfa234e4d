package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.NotificationChannel;

public final class NotificationChannelHelper {
    /**
     * Returns the id of the channel's parent channel, or {@code null} if it has no parent.
     */
    public static String parentChannelId(NotificationChannel nc) { return nc.getParentChannelId(); }
}
