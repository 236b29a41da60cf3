package e.h.a.c.k.f;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class m extends e.h.a.c.i.j.a implements b {

    public m(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }

    @Override
    public final void Q(e.h.a.c.f.b wrapper) throws RemoteException {
        Parcel data = j();
        e.h.a.c.i.j.c.b(data, wrapper);
        p(4, data);
    }

    @Override
    public final void S0(n adapter) throws RemoteException {
        Parcel data = j();
        e.h.a.c.i.j.c.b(data, adapter);
        p(33, data);
    }

    @Override
    public final e.h.a.c.i.j.g e1(e.h.a.c.k.g.c options) throws RemoteException {
        Parcel data = j();
        e.h.a.c.i.j.c.c(data, options);
        // Only e1 reads a reply here, taking its binder before the reply is recycled.
        Parcel reply = l(11, data);
        e.h.a.c.i.j.g result = e.h.a.c.i.j.h.l(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final void z(d listener) throws RemoteException {
        Parcel data = j();
        e.h.a.c.i.j.c.b(data, listener);
        p(28, data);
    }

}
