// Stand-in for Firebase Auth's internal com.google.android.gms.internal.firebase_auth_api.zzaic (obfuscated name): the
// sign-in request made from a credential, for a tenant. It is never sent here.
package com.google.android.gms.internal.firebase_auth_api;

public class zzaic {
    public final String tenantId;

    public zzaic(String tenantId) {
        this.tenantId = tenantId;
    }
}
