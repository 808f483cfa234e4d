// Stand-in for Firebase Auth's internal credential com.google.firebase.auth.zze (obfuscated name): a SafeParcelable with no fields of its own;
// j makes the sign-in request for the credential and tenant.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.firebase_auth_api.zzaic;

public class zze extends AuthCredential {
    public static final Parcelable.Creator<zze> CREATOR = new Parcelable.Creator<zze>() {
        @Override
        public zze createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new zze();
        }

        @Override
        public zze[] newArray(int size) {
            return new zze[size];
        }
    };

    public static zzaic j(zze credential, String tenantId) {
        return new zzaic(tenantId);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
