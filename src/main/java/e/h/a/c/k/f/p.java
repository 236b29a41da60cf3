/*
 * Client proxy for the remote map fragment delegate. Each method marshals its arguments into a
 * fresh parcel and sends it under a fixed transaction code. Calls without arguments send the
 * parcel from zza() unchanged. Only Y and m0 read a reply: Y returns a wrapper built from the
 * reply binder, and m0 may copy a bundle back into the caller's Bundle.
 */
package e.h.a.c.k.f;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

public final class p extends com.google.android.gms.internal.maps.zza implements c {

    public p(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IMapFragmentDelegate");
    }

    @Override
    public final void O() throws RemoteException {
        // No arguments: the parcel from zza() goes out as is under code 5.
        zzb(5, zza());
    }

    @Override
    public final void O0(f callback) throws RemoteException {
        Parcel data = zza();
        // The callback stub is written as a binder so the remote side can call it back through g's
        // dispatch.
        com.google.android.gms.internal.maps.zzc.zza(data, callback);
        zzb(12, data);
    }

    @Override
    public final void U(com.google.android.gms.dynamic.IObjectWrapper wrapper, GoogleMapOptions options, Bundle bundle) throws RemoteException {
        Parcel data = zza();
        // The parcel carries wrapper, options and bundle in this order; reordering these writes
        // changes what code 2 receives.
        com.google.android.gms.internal.maps.zzc.zza(data, wrapper);
        com.google.android.gms.internal.maps.zzc.zza(data, options);
        com.google.android.gms.internal.maps.zzc.zza(data, bundle);
        zzb(2, data);
    }

    @Override
    public final com.google.android.gms.dynamic.IObjectWrapper Y(com.google.android.gms.dynamic.IObjectWrapper wrapper, com.google.android.gms.dynamic.IObjectWrapper wrapper2, Bundle bundle) throws RemoteException {
        Parcel data = zza();
        com.google.android.gms.internal.maps.zzc.zza(data, wrapper);
        com.google.android.gms.internal.maps.zzc.zza(data, wrapper2);
        com.google.android.gms.internal.maps.zzc.zza(data, bundle);
        // The three arguments are written in the same order as in U, but code 4 returns a reply
        // instead of using zzb.
        Parcel reply = zza(4, data);
        com.google.android.gms.dynamic.IObjectWrapper result = com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final void Y0() throws RemoteException {
        zzb(7, zza());
    }

    @Override
    public final void d() throws RemoteException {
        zzb(16, zza());
    }

    @Override
    public final void d0() throws RemoteException {
        zzb(6, zza());
    }

    @Override
    public final void f1(Bundle bundle) throws RemoteException {
        Parcel data = zza();
        com.google.android.gms.internal.maps.zzc.zza(data, bundle);
        zzb(3, data);
    }

    @Override
    public final void k() throws RemoteException {
        zzb(8, zza());
    }

    @Override
    public final void m0(Bundle bundle) throws RemoteException {
        Parcel data = zza();
        com.google.android.gms.internal.maps.zzc.zza(data, bundle);
        // Like Y, this call needs the reply, so it uses the zza form that returns a parcel rather
        // than zzb.
        Parcel reply = zza(10, data);
        // the remote side writes back the updated state into the same bundle
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        // The reply is recycled whether or not a bundle was read back, and only after any read
        // from it.
        reply.recycle();
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        zzb(9, zza());
    }

    @Override
    public final void q() throws RemoteException {
        zzb(15, zza());
    }

}
