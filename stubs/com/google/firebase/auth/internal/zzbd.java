// Stand-in for Firebase Auth's internal multi-factor list com.google.firebase.auth.internal.zzbd (obfuscated name): a SafeParcelable with no fields of its own.
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class zzbd extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzbd> CREATOR = new Parcelable.Creator<zzbd>() {
        @Override
        public zzbd createFromParcel(Parcel parcel) {
            // Skips to the object's end reading no field, unlike Firebase Auth, which reads the
            // enrolled factors back.
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new zzbd();
        }

        @Override
        public zzbd[] newArray(int size) {
            return new zzbd[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
