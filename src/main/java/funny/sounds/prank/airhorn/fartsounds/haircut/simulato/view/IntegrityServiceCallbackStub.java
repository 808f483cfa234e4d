/*
 * Binder-side receiver for integrity service callbacks. An incoming transaction is filtered by its
 * code, the payload is read into a Bundle, and that Bundle is handed to the subclass's onResult.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class IntegrityServiceCallbackStub extends BinderBase implements IntegrityCallback {
    // Transaction code 2 delivers the result bundle.
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Any other code returns false, which marks the transaction as unhandled.
        if (i != 2) {
            return false;
        }
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        int i3 = ProtocolVersion.VERSION;
        // A leading int of 0 stands for a null bundle; otherwise Bundle.CREATOR reads the bundle
        // that follows.
        Parcelable parcelableCreateFromParcel = parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
        int iDataAvail = parcel.dataAvail();
        // Leftover bytes mean the payload did not match the expected layout, so the transaction is
        // rejected before onResult runs.
        if (iDataAvail > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + iDataAvail);
        }
        onResult((Bundle) parcelableCreateFromParcel);
        return true;
    }

    public IntegrityServiceCallbackStub() {
        super("com.google.android.play.core.integrity.protocol.IIntegrityServiceCallback");
    }
}
