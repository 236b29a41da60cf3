/*
 * Binder stub for remote map click calls. Transaction code 1 carries a LatLng, which is handed to
 * the listener held by subclass k.
 */
package e.h.a.c.k.f;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public abstract class e_2 extends com.google.android.gms.internal.maps.zzb implements d {

    public e_2() {
        super("com.google.android.gms.maps.internal.IOnMapClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // For code 1, the listener gets the clicked position.
        if (i == 1) {
            LatLng latLng = com.google.android.gms.internal.maps.zzc.zza(parcel, LatLng.CREATOR);
            ((e.h.a.c.k.k) this).c.a(latLng);
            // The reply gets a no-exception marker before returning true, so the caller sees
            // success.
            reply.writeNoException();
            return true;
        }
        // Any code other than 1 returns false and writes nothing to the reply.
        return false;
    }

}
