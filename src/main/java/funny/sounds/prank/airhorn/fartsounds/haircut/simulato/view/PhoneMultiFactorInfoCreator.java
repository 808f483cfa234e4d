/*
 * Rebuilds a PhoneMultiFactorInfo from a safe-parcelable parcel. It reads the object header to
 * learn where the object ends, reads fields by id until that position, and then builds the object
 * from the values it collected.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.PhoneMultiFactorInfo;

public final class PhoneMultiFactorInfoCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String createString2 = null;
        String createString3 = null;
        String createString4 = null;
        long n = 0L;
        // Fields may arrive in any order, and any of them may be missing: missing strings stay
        // null and the long stays 0.
        while (parcel.dataPosition() < validateObjectHeader) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                default: {
                    // An unknown field id is skipped using its stored size, so a parcel written
                    // with extra fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 1: {
                    createString2 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 2: {
                    createString3 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 3: {
                    n = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 4: {
                    createString4 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
            }
        }
        // Throws if reading did not end exactly at the object's end, which rejects a parcel whose
        // field sizes do not add up.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new PhoneMultiFactorInfo(createString2, createString3, n, createString4);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new PhoneMultiFactorInfo[n];
    }
}
