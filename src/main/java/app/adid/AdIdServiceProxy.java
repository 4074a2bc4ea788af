/*
 * Implements the advertising-id calls as binder transactions over a held IBinder. Each call builds
 * a request parcel headed by the interface token and sends it through transact with a method code.
 * It then reads one value from the reply and recycles the reply.
 */
package app.adid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdIdServiceProxy implements AdIdService, IInterface {
    public final IBinder remote;

    public AdIdServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    public final Parcel obtainRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        return obtain;
    }

    /**
     * Sends the request and returns the reply with any remote exception already rethrown by
     * readException. The request is recycled here on every path, while the caller must recycle the
     * returned reply.
     */
    public final Parcel transact(int code, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(code, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel transact = transact(1, obtainRequestParcel());
        String readString = transact.readString();
        transact.recycle();
        return readString;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel reply = transact(6, obtainRequestParcel());
        boolean enabled = false;
        // The reply carries the flag as an int, and any nonzero value reads as true: 1 gives true
        // and 0 gives false.
        if (reply.readInt() != 0) {
            enabled = true;
        }
        reply.recycle();
        return enabled;
    }

    @Override
    public final boolean updateLimitAdTracking(boolean enabled) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeInt(enabled ? 1 : 0);
        Parcel transact = transact(2, obtainRequestParcel);
        boolean result = transact.readInt() != 0;
        transact.recycle();
        return result;
    }
}
