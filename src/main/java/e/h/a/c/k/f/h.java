package e.h.a.c.k.f;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

public final class h extends e.h.a.c.i.j.a implements a {

    public h(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
    }

    @Override
    public final e.h.a.c.f.b y0(CameraPosition cameraPosition) throws RemoteException {
        Parcel data = j();
        e.h.a.c.i.j.c.c(data, cameraPosition);
        // Code 7 is sent here. The binder must be read from the reply before the reply is
        // recycled.
        Parcel reply = l(7, data);
        e.h.a.c.f.b result = e.h.a.c.f.b.a.l(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

}
