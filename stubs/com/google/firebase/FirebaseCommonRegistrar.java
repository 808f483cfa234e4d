// Stand-in for Firebase's com.google.firebase.FirebaseCommonRegistrar: a(context) reads one of the
// app's platform versions that Firebase reports (here the target SDK).
package com.google.firebase;

import android.content.Context;

public class FirebaseCommonRegistrar {
    public static String a(Context context) {
        return String.valueOf(context.getApplicationInfo().targetSdkVersion);
    }
}
