/*
 * Binder interface of the remote map delegate. m is its proxy, and b in the parent package wraps
 * it for callers.
 */
package e.h.a.c.k.f;

import android.os.IInterface;
import android.os.RemoteException;

public interface b extends IInterface {

    void Q(com.google.android.gms.dynamic.IObjectWrapper wrapper) throws RemoteException;

    void S0(n adapter) throws RemoteException;

    com.google.android.gms.internal.maps.zzt e1(com.google.android.gms.maps.model.MarkerOptions options) throws RemoteException;

    void z(d listener) throws RemoteException;

}
