/*
 * Fronts a remote map delegate held in field a. Marker options go out through e1, and the returned
 * handle comes back wrapped as a Marker. An info window adapter goes out through S0 wrapped in j.
 * Each RemoteException is rethrown unchecked.
 */
package e.h.a.c.k;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.internal.maps.zzt;

import com.google.android.gms.common.internal.Preconditions;

public final class b {

    public final e.h.a.c.k.f.b a;

    public b(e.h.a.c.k.f.b delegate) {
        Preconditions.checkNotNull(delegate);
        this.a = delegate;
    }

    /**
     * Returns null when the remote side gives no delegate. A RemoteException is rethrown as RuntimeRemoteException,
     * which must be unchecked because no checked exception is declared.
     */
    public final com.google.android.gms.maps.model.Marker a(com.google.android.gms.maps.model.MarkerOptions options) {
        try {
            zzt delegate = this.a.e1(options);
            return delegate != null ? new com.google.android.gms.maps.model.Marker(delegate) : null;
        } catch (RemoteException ex) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(ex);
        }
    }

    /**
     * A null adapter sends null to S0 in place of a wrapper. Otherwise the adapter is wrapped in j
     * so the remote side can call back into it.
     */
    public final void b(a adapter) {
        try {
            if (adapter == null) {
                this.a.S0(null);
            } else {
                this.a.S0(new j(adapter));
            }
        } catch (RemoteException ex) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(ex);
        }
    }

    /**
     * Supplies views for a marker; j routes remote code 1 to b and code 2 to a.
     */
    public interface a {

        public View b(com.google.android.gms.maps.model.Marker marker);

        public View a(com.google.android.gms.maps.model.Marker marker);

    }

    public interface b_2 {

        void a(com.google.android.gms.maps.model.LatLng latLng);

    }

}
