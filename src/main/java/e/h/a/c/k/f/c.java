/*
 * Binder interface of the remote map fragment delegate, implemented by the proxy p. Seven methods
 * send a bare call with no arguments. U, Y, f1 and m0 carry wrappers, options or a Bundle, and O0
 * registers a callback. m0 may fill its Bundle from the reply.
 */
package e.h.a.c.k.f;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

public interface c extends IInterface {

    void O() throws RemoteException;

    void O0(f callback) throws RemoteException;

    void U(com.google.android.gms.dynamic.IObjectWrapper wrapper, GoogleMapOptions options, Bundle bundle) throws RemoteException;

    com.google.android.gms.dynamic.IObjectWrapper Y(com.google.android.gms.dynamic.IObjectWrapper wrapper, com.google.android.gms.dynamic.IObjectWrapper wrapper2, Bundle bundle) throws RemoteException;

    void Y0() throws RemoteException;

    void d() throws RemoteException;

    void d0() throws RemoteException;

    void f1(Bundle bundle) throws RemoteException;

    void k() throws RemoteException;

    void m0(Bundle bundle) throws RemoteException;

    void onLowMemory() throws RemoteException;

    void q() throws RemoteException;

}
