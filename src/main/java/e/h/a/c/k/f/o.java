package e.h.a.c.k.f;

import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

public abstract class o extends e.h.a.c.i.j.b implements n {

    public o() {
        super("com.google.android.gms.maps.internal.IInfoWindowAdapter");
    }

    // Code 1 asks the adapter's b(), code 2 its a(), for the view of the given marker.
    @Override
    public final boolean j(int i, Parcel data, Parcel out, int flags) throws RemoteException {
        // Codes other than 1 and 2 return false and are left unhandled.
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            // Each request builds a new marker wrapper from the binder it receives.
            e.h.a.c.i.j.g delegate = e.h.a.c.i.j.h.l(data.readStrongBinder());
            View rendering = ((e.h.a.c.k.j) this).c.a(new e.h.a.c.k.g.b(delegate));
            e.h.a.c.f.d wrapper = new e.h.a.c.f.d<>(rendering);
            // The status goes out before the view wrapper, in the order the caller reads the
            // reply.
            out.writeNoException();
            e.h.a.c.i.j.c.b(out, wrapper);
        } else {
            e.h.a.c.i.j.g delegate = e.h.a.c.i.j.h.l(data.readStrongBinder());
            View rendering = ((e.h.a.c.k.j) this).c.b(new e.h.a.c.k.g.b(delegate));
            e.h.a.c.f.d wrapper = new e.h.a.c.f.d<>(rendering);
            out.writeNoException();
            e.h.a.c.i.j.c.b(out, wrapper);
        }
        return true;
    }

}
