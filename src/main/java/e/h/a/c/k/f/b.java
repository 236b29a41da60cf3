package e.h.a.c.k.f;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Implemented by the proxy m and wrapped by e.h.a.c.k.b.
 */
public interface b extends IInterface {

    void Q(e.h.a.c.f.b wrapper) throws RemoteException;

    void S0(n adapter) throws RemoteException;

    e.h.a.c.i.j.g e1(e.h.a.c.k.g.c options) throws RemoteException;

    void z(d listener) throws RemoteException;

}
