package e.h.a.c.k.f;

import android.os.IInterface;
import android.os.RemoteException;

public interface k extends IInterface {

    void P0(e.h.a.c.f.b wrapper, int version) throws RemoteException;

    c X0(e.h.a.c.f.b wrapper) throws RemoteException;

    a e() throws RemoteException;

    e.h.a.c.i.j.d f() throws RemoteException;

}
