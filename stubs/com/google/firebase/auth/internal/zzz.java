// Stand-in for Firebase Auth's internal user metadata com.google.firebase.auth.internal.zzz (obfuscated name): a SafeParcelable with no fields of its own.
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class zzz extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzz> CREATOR = new Parcelable.Creator<zzz>() {
        @Override
        public zzz createFromParcel(Parcel parcel) {
            // Skips to the object's end reading no field, unlike Firebase Auth, which reads the
            // metadata fields back.
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new zzz();
        }

        @Override
        public zzz[] newArray(int size) {
            return new zzz[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
