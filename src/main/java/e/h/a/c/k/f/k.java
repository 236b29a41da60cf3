/*
 * Creator binder interface: X0 yields a fragment delegate c, e a camera factory a, f a maps zze,
 * and P0 sends a wrapper plus an int.
 */
package e.h.a.c.k.f;

import android.os.IInterface;
import android.os.RemoteException;

public interface k extends IInterface {

    void P0(com.google.android.gms.dynamic.IObjectWrapper wrapper, int version) throws RemoteException;

    c X0(com.google.android.gms.dynamic.IObjectWrapper wrapper) throws RemoteException;

    a e() throws RemoteException;

    com.google.android.gms.internal.maps.zze f() throws RemoteException;

}
