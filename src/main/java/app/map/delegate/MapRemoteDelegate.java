package app.map.delegate;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * A map object that lives on the remote side. Equality and hash code are asked of the remote
 * object, since two local handles may stand for the same remote one.
 */
public interface MapRemoteDelegate extends IInterface {
    boolean sameAs(MapRemoteDelegate other) throws RemoteException;

    int remoteHashCode() throws RemoteException;
}
