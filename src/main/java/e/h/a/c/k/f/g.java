/*
 * Binder stub for the remote map-ready call. On code 1 it reads the map delegate binder, converts
 * it to interface b, wraps it in the public b and passes it to the callback held by subclass i.
 */
package e.h.a.c.k.f;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class g extends com.google.android.gms.internal.maps.zzb implements f {

    public g() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel data, Parcel out, int flags) throws RemoteException {
        if (i == 1) {
            b google;
            IBinder object = data.readStrongBinder();
            // A null binder leaves the delegate null, which the b constructor then rejects through
            // checkNotNull.
            if (object == null) {
                google = null;
            } else {
                // A binder from the same process yields its local b directly; a remote one gets
                // the proxy m.
                IInterface iInterface = object.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                if (iInterface instanceof b) {
                    google = (b) iInterface;
                } else {
                    google = new m(object);
                }
            }
            ((e.h.a.c.k.i) this).c.D2(new e.h.a.c.k.b(google));
            out.writeNoException();
            return true;
        }
        return false;
    }

}
