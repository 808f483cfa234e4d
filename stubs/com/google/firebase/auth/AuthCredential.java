// Stand-in for Firebase Auth's com.google.firebase.auth.AuthCredential: the base of the sign-in credentials. No sign-in happens here.
package com.google.firebase.auth;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class AuthCredential extends AbstractSafeParcelable {
}
