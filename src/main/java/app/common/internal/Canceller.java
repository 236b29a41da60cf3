/*
 * Binder interface with a single cancel call that can fail with RemoteException.
 */
package app.common.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface Canceller extends IInterface {
	void cancel() throws RemoteException;
}
