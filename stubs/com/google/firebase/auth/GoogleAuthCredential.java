// Stand-in for Firebase Auth's com.google.firebase.auth.GoogleAuthCredential; g (obfuscated name) makes the
// sign-in request for the credential and tenant.
package com.google.firebase.auth;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.firebase_auth_api.zzaic;

public class GoogleAuthCredential extends AuthCredential {
    public static zzaic g(GoogleAuthCredential credential, String tenantId) {
        return new zzaic(tenantId);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
