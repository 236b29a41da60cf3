package e.h.a.c.k;

import android.os.RemoteException;
import android.view.View;

import e.h.a.c.i.j.g;

import t0.g.e.s.w0_2;

public final class b {

    /**
     * Every call below goes through this delegate and may fail with RemoteException.
     */
    public final e.h.a.c.k.f.b a;

    public b(e.h.a.c.k.f.b delegate) {
        w0_2.N(delegate);
        this.a = delegate;
    }

    /**
     * Returns null when the remote side gives no delegate. A RemoteException is rethrown as d,
     * which must be unchecked because no checked exception is declared.
     */
    public final e.h.a.c.k.g.b a(e.h.a.c.k.g.c options) {
        try {
            g delegate = this.a.e1(options);
            return delegate != null ? new e.h.a.c.k.g.b(delegate) : null;
        } catch (RemoteException ex) {
            throw new e.h.a.c.k.g.d(ex);
        }
    }

    public final void b(a adapter) {
        try {
            // A null adapter is passed on as null rather than wrapped in j.
            if (adapter == null) {
                this.a.S0(null);
            } else {
                this.a.S0(new j(adapter));
            }
        } catch (RemoteException ex) {
            throw new e.h.a.c.k.g.d(ex);
        }
    }

    /**
     * Per o, transaction code 1 asks b() and code 2 asks a() for a marker's view.
     */
    public interface a {

        public View b(e.h.a.c.k.g.b marker);

        public View a(e.h.a.c.k.g.b marker);

    }

    public interface b_2 {
    }

}
