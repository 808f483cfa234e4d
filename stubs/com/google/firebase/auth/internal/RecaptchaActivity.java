// Stand-in for Firebase Auth's com.google.firebase.auth.internal.RecaptchaActivity: only its logger (field d, obfuscated name).
package com.google.firebase.auth.internal;

import com.google.android.gms.common.logging.Logger;

public class RecaptchaActivity extends android.app.Activity {
    public static final Logger d = new Logger("RecaptchaActivity");
}
