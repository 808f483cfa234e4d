// Stand-in for Firebase Cloud Messaging's FirebaseMessaging, with the one member the app's code
// reads: d, the context it was made with. No push messages arrive here.
package com.google.firebase.messaging;

import android.content.Context;

public class FirebaseMessaging {
    public final Context d;

    public FirebaseMessaging(Context context) {
        this.d = context;
    }
}
