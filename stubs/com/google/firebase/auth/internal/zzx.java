// Stand-in for Firebase Auth's internal signed-in user com.google.firebase.auth.internal.zzx (obfuscated name).
package com.google.firebase.auth.internal;

import com.google.android.gms.internal.firebase_auth_api.zzahb;
import com.google.firebase.auth.zze;

import java.util.List;

/**
 * Holds its twelve values as plain fields; Firebase Auth's signed-in user is a parcelable
 * FirebaseUser instead.
 */
public class zzx {
    public final zzahb token;
    public final zzt info;
    public final String firebaseAppName;
    public final String type;
    public final List<zzt> providerData;
    public final List<String> providers;
    public final String version;
    public final Boolean anonymous;
    public final zzz metadata;
    public final boolean newUser;
    public final zze credential;
    public final zzbd multiFactor;

    public zzx(zzahb token, zzt info, String firebaseAppName, String type, List<zzt> providerData, List<String> providers, String version, Boolean anonymous, zzz metadata, boolean newUser, zze credential, zzbd multiFactor) {
        this.token = token;
        this.info = info;
        this.firebaseAppName = firebaseAppName;
        this.type = type;
        this.providerData = providerData;
        this.providers = providers;
        this.version = version;
        this.anonymous = anonymous;
        this.metadata = metadata;
        this.newUser = newUser;
        this.credential = credential;
        this.multiFactor = multiFactor;
    }
}
