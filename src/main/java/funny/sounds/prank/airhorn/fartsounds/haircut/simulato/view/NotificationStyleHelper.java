/*
 * Sets the content description on a BigPictureStyle; the style is changed in place and nothing is
 * returned.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Notification;

public final class NotificationStyleHelper {
    public static void applyContentDescription(Notification.BigPictureStyle style, CharSequence contentDescription) {
        style.setContentDescription(contentDescription);
    }
}
