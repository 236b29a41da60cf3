package e.h.a.c.k;

import android.content.Context;
import android.os.RemoteException;

import e.h.a.c.e.g;

import t0.g.e.s.w0_2;

public final class c {

    public static boolean a;

    // Loads the remote creator once and stores its factory delegates; returns the error code on failure.
    public synchronized static int a(Context context) {
        w0_2.L(context, "Context is null");
        // Once set, later calls return 0 without reloading anything.
        if (a) {
            return 0;
        }
        e.h.a.c.k.f.k delegate;
        try {
            delegate = e.h.a.c.k.f.j.a(context);
        } catch (g ex) {
            return ex.c;
        }

        try {
            e.h.a.c.k.f.a delegate2 = delegate.e();
            w0_2.N(delegate2);
            e.h.a.c.e.s.d.i_3 = delegate2;
            e.h.a.c.i.j.d bitmapDescriptorFactoryDelegate = delegate.f();
            // Only the first factory delegate is kept, so a later load leaves it unchanged.
            if (e.h.a.c.e.s.d.j_3 == null) {
                w0_2.N(bitmapDescriptorFactoryDelegate);
                e.h.a.c.e.s.d.j_3 = bitmapDescriptorFactoryDelegate;
            }
        } catch (RemoteException ex) {
            throw new e.h.a.c.k.g.d(ex);
        }

        // Set only after both delegates are stored, so a RemoteException leaves it false and the
        // next call retries.
        a = true;
        return 0;
    }

}
