/*
 * When a Play services task completes, whether it succeeded or failed, passes the stored intent to
 * WakefulIntentHelper.release.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class IntentCompleteListener implements OnCompleteListener {

    public final Intent intent;

    public IntentCompleteListener(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void onComplete(Task task) {
        WakefulIntentHelper.release(this.intent);
    }
}
