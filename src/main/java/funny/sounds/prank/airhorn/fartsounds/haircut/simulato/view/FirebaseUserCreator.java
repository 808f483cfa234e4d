/*
 * Rebuilds a zzx from a Parcel written in the safe-parcel layout, where each field carries its own
 * header with an id and size. The reader walks fields up to the end offset given by the object
 * header, keeps each known id in a local, skips unknown ids, and only then calls the constructor,
 * so field order in the parcel does not matter. newArray supplies typed arrays for the
 * Parcelable.Creator contract.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzahb;
import com.google.firebase.auth.internal.zzbd;
import com.google.firebase.auth.internal.zzt;
import com.google.firebase.auth.internal.zzx;
import com.google.firebase.auth.internal.zzz;
import com.google.firebase.auth.zze;

import java.util.ArrayList;

public final class FirebaseUserCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the parcel position where this object's data ends, which bounds the loop below.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Any field absent from the parcel keeps its null default, or false for z, when passed to
        // the constructor.
        zzahb zzahbVar = null;
        zzt zztVar = null;
        String str = null;
        String str2 = null;
        ArrayList arrayList = null;
        ArrayList<String> arrayList2 = null;
        String str3 = null;
        Boolean bool = null;
        zzz zzzVar = null;
        zze zzeVar = null;
        zzbd zzbdVar = null;
        boolean z = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            // Ids 1 to 12 map one to one onto the constructor's arguments in order; a repeated id
            // overwrites the earlier value.
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    zzahbVar = SafeParcelReader.createParcelable(parcel, readHeader, zzahb.CREATOR);
                    continue;
                case 2:
                    zztVar = SafeParcelReader.createParcelable(parcel, readHeader, zzt.CREATOR);
                    continue;
                case 3:
                    str = SafeParcelReader.createString(parcel, readHeader);
                    continue;
                case 4:
                    str2 = SafeParcelReader.createString(parcel, readHeader);
                    continue;
                case 5:
                    // Reads a list of zzt values with the same creator that field 2 uses for a
                    // single one.
                    arrayList = SafeParcelReader.createTypedList(parcel, readHeader, zzt.CREATOR);
                    continue;
                case 6:
                    arrayList2 = SafeParcelReader.createStringList(parcel, readHeader);
                    continue;
                case 7:
                    str3 = SafeParcelReader.createString(parcel, readHeader);
                    continue;
                case 8:
                    // This Boolean can stay null, unlike field 10, which is read as a primitive.
                    bool = SafeParcelReader.readBooleanObject(parcel, readHeader);
                    continue;
                case 9:
                    zzzVar = SafeParcelReader.createParcelable(parcel, readHeader, zzz.CREATOR);
                    continue;
                case 10:
                    z = SafeParcelReader.readBoolean(parcel, readHeader);
                    continue;
                case 11:
                    zzeVar = SafeParcelReader.createParcelable(parcel, readHeader, zze.CREATOR);
                    continue;
                case 12:
                    zzbdVar = SafeParcelReader.createParcelable(parcel, readHeader, zzbd.CREATOR);
                    continue;
                default:
                    // Skipping by the size in the header keeps the reader aligned, so a parcel
                    // carrying ids beyond 12 still parses.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    continue;
            }
        }
        // Throws unless the position is exactly at the end offset, which catches a field that ran
        // past the object's bounds.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zzx(zzahbVar, zztVar, str, str2, arrayList, arrayList2, str3, bool, zzzVar, z, zzeVar, zzbdVar);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzx[i];
    }
}
