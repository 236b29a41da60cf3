/*
 * Binder stub for remote info window requests. Both known codes read a marker binder and wrap it
 * as a Marker. Each then asks the adapter held by subclass j for a View and writes that view back
 * wrapped as an IObjectWrapper.
 */
package e.h.a.c.k.f;

import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

public abstract class o extends com.google.android.gms.internal.maps.zzb implements n {

    public o() {
        super("com.google.android.gms.maps.internal.IInfoWindowAdapter");
    }

    // Code 1 asks the adapter's b(), code 2 its a(), for the view of the given marker.
    @Override
    public final boolean dispatchTransaction(int i, Parcel data, Parcel out, int flags) throws RemoteException {
        if (i != 1) {
            if (i != 2) {
                // Unknown codes return false before reading anything from the parcel.
                return false;
            }
            com.google.android.gms.internal.maps.zzt delegate = com.google.android.gms.internal.maps.zzu.zzg(data.readStrongBinder());
            View rendering = ((e.h.a.c.k.j) this).c.a(new com.google.android.gms.maps.model.Marker(delegate));
            com.google.android.gms.dynamic.IObjectWrapper wrapper = com.google.android.gms.dynamic.ObjectWrapper.wrap(rendering);
            // The no-exception marker is written before the wrapper, so the reply reads as success
            // followed by the result.
            out.writeNoException();
            com.google.android.gms.internal.maps.zzc.zza(out, wrapper);
        } else {
            com.google.android.gms.internal.maps.zzt delegate = com.google.android.gms.internal.maps.zzu.zzg(data.readStrongBinder());
            View rendering = ((e.h.a.c.k.j) this).c.b(new com.google.android.gms.maps.model.Marker(delegate));
            com.google.android.gms.dynamic.IObjectWrapper wrapper = com.google.android.gms.dynamic.ObjectWrapper.wrap(rendering);
            out.writeNoException();
            com.google.android.gms.internal.maps.zzc.zza(out, wrapper);
        }
        // Both handled codes end here with true.
        return true;
    }

}
