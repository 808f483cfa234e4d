/*
 * Serves incoming binder calls. Codes up to LAST_CALL_TRANSACTION are checked against the
 * interface descriptor and handed to the subclass. Higher codes, such as the system's interface
 * and dump requests, go to Binder's own handling.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** A binder stub that checks the interface token and hands the call to dispatchTransaction. */
public abstract class BinderBase extends Binder implements IInterface {
    public BinderBase(String descriptor) {
        // Registers this object as the local interface, so a caller in the same process gets this
        // object back from queryLocalInterface.
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // enforceInterface throws SecurityException when the parcel's token does not match, so
        // such a call never reaches dispatchTransaction.
        data.enforceInterface(getInterfaceDescriptor());
        return dispatchTransaction(code, data, reply, flags);
    }

    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException;
}
