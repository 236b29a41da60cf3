/*
 * Client proxy for the remote map delegate. Each method writes its argument into a fresh parcel
 * and sends it under a fixed transaction code. Q, S0 and z read no reply here. Only e1 reads a
 * reply, turning its binder into a marker handle.
 */
package e.h.a.c.k.f;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class m extends com.google.android.gms.internal.maps.zza implements b {

    public m(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }

    @Override
    public final void Q(com.google.android.gms.dynamic.IObjectWrapper wrapper) throws RemoteException {
        Parcel data = zza();
        com.google.android.gms.internal.maps.zzc.zza(data, wrapper);
        zzb(4, data);
    }

    @Override
    public final void S0(n adapter) throws RemoteException {
        Parcel data = zza();
        // The adapter stub goes in as a binder so the remote side can call back into it through
        // o's dispatch.
        com.google.android.gms.internal.maps.zzc.zza(data, adapter);
        zzb(33, data);
    }

    @Override
    public final com.google.android.gms.internal.maps.zzt e1(com.google.android.gms.maps.model.MarkerOptions options) throws RemoteException {
        Parcel data = zza();
        com.google.android.gms.internal.maps.zzc.zza(data, options);
        Parcel reply = zza(11, data);
        com.google.android.gms.internal.maps.zzt result = com.google.android.gms.internal.maps.zzu.zzg(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final void z(d listener) throws RemoteException {
        Parcel data = zza();
        com.google.android.gms.internal.maps.zzc.zza(data, listener);
        zzb(28, data);
    }

}
