/*
 * Thin wrappers: one marks a Message asynchronous so Looper sync barriers don't hold it back; the
 * other writes the extraLongLived boolean into a PersistableBundle.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.os.Message;
import android.os.PersistableBundle;

public final class MessageBundleHelper {
    public static void setAsynchronous(Message message) {
        message.setAsynchronous(true);
    }

    public static void putExtraLongLived(PersistableBundle bundle, boolean longLived) {
        bundle.putBoolean("extraLongLived", longLived);
    }
}
