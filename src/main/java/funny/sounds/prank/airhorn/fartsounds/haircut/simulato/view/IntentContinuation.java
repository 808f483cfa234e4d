/*
 * Continuation on a task whose result is an Integer. On Android O or later, a result of 402 binds
 * to the messaging service through FcmBroadcastProcessor. It then returns that binding task
 * continued with ResultMapper(1) and ErrorHandler(10). In every other case it returns the incoming
 * task itself, not its result.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;

public final class IntentContinuation implements Continuation {

    public final Context context;
    public final Intent intent;
    public final boolean isForced;

    public IntentContinuation(Context context, Intent intent, boolean isForced) {
        this.context = context;
        this.intent = intent;
        this.isForced = isForced;
    }

    @Override

    public final Object then(Task result) {
        Context context = this.context;
        final Intent intent = this.intent;
        final boolean isForced = this.isForced;
        // The version check runs first, so on older devices getResult is never called. On O or
        // later, a failed task makes getResult throw, and a null result fails on unboxing.
        if (!PlatformVersion.isAtLeastO() || (Integer)result.getResult() != 402) {
            return result;
        }

        final Task getResult = FcmBroadcastProcessor.bindToMessagingService(context, intent, isForced);
        return getResult.continueWith(new ResultMapper(1), new ErrorHandler(10));
    }
}
