package e.h.a.c.k.f;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

/**
 * Codes sent: U 2, f1 3, Y 4, O 5, d0 6, Y0 7, k 8, onLowMemory 9, m0 10, O0 12, q 15, d 16.
 */
public final class p extends e.h.a.c.i.j.a implements c {

    public p(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IMapFragmentDelegate");
    }

    @Override
    public final void O() throws RemoteException {
        // Calls with no arguments still send a fresh data parcel.
        p(5, j());
    }

    @Override
    public final void O0(f callback) throws RemoteException {
        Parcel data = j();
        e.h.a.c.i.j.c.b(data, callback);
        p(12, data);
    }

    @Override
    public final void U(e.h.a.c.f.b wrapper, GoogleMapOptions options, Bundle bundle) throws RemoteException {
        Parcel data = j();
        e.h.a.c.i.j.c.b(data, wrapper);
        e.h.a.c.i.j.c.c(data, options);
        e.h.a.c.i.j.c.c(data, bundle);
        p(2, data);
    }

    @Override
    public final e.h.a.c.f.b Y(e.h.a.c.f.b wrapper, e.h.a.c.f.b wrapper2, Bundle bundle) throws RemoteException {
        Parcel data = j();
        e.h.a.c.i.j.c.b(data, wrapper);
        e.h.a.c.i.j.c.b(data, wrapper2);
        e.h.a.c.i.j.c.c(data, bundle);
        Parcel reply = l(4, data);
        // The binder is read before the reply is recycled.
        e.h.a.c.f.b result = e.h.a.c.f.b.a.l(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final void Y0() throws RemoteException {
        p(7, j());
    }

    @Override
    public final void d() throws RemoteException {
        p(16, j());
    }

    @Override
    public final void d0() throws RemoteException {
        p(6, j());
    }

    @Override
    public final void f1(Bundle bundle) throws RemoteException {
        Parcel data = j();
        e.h.a.c.i.j.c.c(data, bundle);
        p(3, data);
    }

    @Override
    public final void k() throws RemoteException {
        p(8, j());
    }

    @Override
    public final void m0(Bundle bundle) throws RemoteException {
        Parcel data = j();
        e.h.a.c.i.j.c.c(data, bundle);
        Parcel reply = l(10, data);
        // the remote side writes back the updated state into the same bundle
        if (reply.readInt() != 0) {
            // A zero flag means no bundle follows, so the given bundle is left unchanged.
            bundle.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        p(9, j());
    }

    @Override
    public final void q() throws RemoteException {
        p(15, j());
    }

}
