/*
 * Client proxy for the camera update factory delegate. y0 marshals a CameraPosition and returns
 * the remote wrapper read from the reply.
 */
package e.h.a.c.k.f;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

public final class h extends com.google.android.gms.internal.maps.zza implements a {

    public h(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
    }

    @Override
    public final com.google.android.gms.dynamic.IObjectWrapper y0(CameraPosition cameraPosition) throws RemoteException {
        Parcel data = zza();
        com.google.android.gms.internal.maps.zzc.zza(data, cameraPosition);
        // Transaction 7 returns a reply parcel, whose strong binder is turned back into an
        // IObjectWrapper.
        Parcel reply = zza(7, data);
        com.google.android.gms.dynamic.IObjectWrapper result = com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return result;
    }

}
