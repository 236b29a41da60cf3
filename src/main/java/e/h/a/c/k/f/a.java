/*
 * Binder interface whose y0 turns a camera position into a remote wrapper; h implements it.
 */
package e.h.a.c.k.f;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

public interface a extends IInterface {

    com.google.android.gms.dynamic.IObjectWrapper y0(CameraPosition camera) throws RemoteException;

}
