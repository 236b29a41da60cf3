/*
 * Binder interface with one call that sends a ServiceRequest together with a GmsCallbacks object.
 */
package app.common.internal;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

public interface GmsService extends IInterface {
	void getService(@RecentlyNonNull GmsCallbacks callbacks, ServiceRequest serviceRequest) throws RemoteException;
}
