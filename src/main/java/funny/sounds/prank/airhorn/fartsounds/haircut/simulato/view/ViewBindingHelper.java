/*
 * A Handler.Callback that handles no message itself, and handleMessage never reads the activity it
 * holds.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

/**
 * The activity handler's callback; returns false, so every message goes on to the Handler itself.
 */
public final class ViewBindingHelper implements Handler.Callback {
    public final Activity activity;

    public ViewBindingHelper(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message message) {
        return false;
    }
}
