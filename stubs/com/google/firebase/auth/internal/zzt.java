// Stand-in for Firebase Auth's internal user info com.google.firebase.auth.internal.zzt (obfuscated name): a SafeParcelable with no fields of its own.
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class zzt extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzt> CREATOR = new Parcelable.Creator<zzt>() {
        @Override
        public zzt createFromParcel(Parcel parcel) {
            // Skips to the object's end reading no field, unlike Firebase Auth, which reads the
            // user info fields back.
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new zzt();
        }

        @Override
        public zzt[] newArray(int size) {
            return new zzt[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
