// Stand-in for Firebase Auth's internal token response com.google.android.gms.internal.firebase_auth_api.zzahb (obfuscated name): a SafeParcelable with no fields of its own.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class zzahb extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzahb> CREATOR = new Parcelable.Creator<zzahb>() {
        @Override
        public zzahb createFromParcel(Parcel parcel) {
            // Skips to the object's end reading no field, unlike Firebase Auth, which reads the
            // token fields back.
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new zzahb();
        }

        @Override
        public zzahb[] newArray(int size) {
            return new zzahb[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
