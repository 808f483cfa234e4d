// Stand-in for Firebase Cloud Messaging's FcmBroadcastProcessor, with the one member the app's code
// calls: bindToMessagingService, which hands a message intent to the app's messaging service by
// binding to it. No messaging service runs here, so the returned task fails.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FcmBroadcastProcessor {
    public static Task<Integer> bindToMessagingService(Context context, Intent intent, boolean isForegroundBroadcast) {
        return Tasks.forException(new IllegalStateException("No messaging service to bind to"));
    }
}
