/*
 * Declares the three binder calls of the advertising-id service, each of which can fail with
 * RemoteException.
 */
package ads.identity;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdInterface extends IInterface {
    boolean isLimitAdTrackingEnabled() throws RemoteException;

    String getId() throws RemoteException;

    boolean setOptOutEnabled(boolean limitAdTrackingEnabled) throws RemoteException;
}
