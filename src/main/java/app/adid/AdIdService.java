/*
 * Declares binder calls that read an advertising id, read a limit-tracking flag and update that
 * flag.
 */
package app.adid;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdIdService extends IInterface {
    String getId() throws RemoteException;

    boolean isLimitAdTrackingEnabled() throws RemoteException;

    boolean updateLimitAdTracking(boolean enabled) throws RemoteException;
}
