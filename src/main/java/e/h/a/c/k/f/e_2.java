package e.h.a.c.k.f;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import app.map.BaseFragment;

public abstract class e_2 extends com.google.android.gms.internal.maps.zzb implements d {

    public e_2() {
        super("com.google.android.gms.maps.internal.IOnMapClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // For code 1, the handler only sets the outer fragment's mapState to 1.
        if (i == 1) {
            // the clicked position is read but not used
            com.google.android.gms.internal.maps.zzc.zza(parcel, LatLng.CREATOR);
            ((BaseFragment.MapClickHandler) ((e.h.a.c.k.k) this).c).outer.mapState.set(1);
            reply.writeNoException();
            return true;
        }
        // Any other code is left unhandled here.
        return false;
    }

}
