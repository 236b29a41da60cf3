package e.h.a.c.k;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import com.google.android.gms.common.internal.Preconditions;

public final class c {

    public static boolean a;

    // Loads the remote creator once and stores its factory delegates; returns the error code on failure.
    public synchronized static int a(Context context) {
        Preconditions.checkNotNull(context, "Context is null");
        // Once set, later calls return 0 without reloading anything.
        if (a) {
            return 0;
        }
        e.h.a.c.k.f.k delegate;
        try {
            delegate = com.google.android.gms.maps.internal.zzbz.zza(context);
        } catch (GooglePlayServicesNotAvailableException ex) {
            return ex.errorCode;
        }

        try {
            e.h.a.c.k.f.a delegate2 = delegate.e();
            Preconditions.checkNotNull(delegate2);
            com.google.android.gms.maps.CameraUpdateFactory.zzf = delegate2;
            com.google.android.gms.internal.maps.zze bitmapDescriptorFactoryDelegate = delegate.f();
            // Only the first factory delegate is kept, so a later load leaves it unchanged.
            if (com.google.android.gms.maps.model.BitmapDescriptorFactory.zzcm == null) {
                Preconditions.checkNotNull(bitmapDescriptorFactoryDelegate);
                com.google.android.gms.maps.model.BitmapDescriptorFactory.zzcm = bitmapDescriptorFactoryDelegate;
            }
        } catch (RemoteException ex) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(ex);
        }

        // Set only after both delegates are stored, so a RemoteException leaves it false and the
        // next call retries.
        a = true;
        return 0;
    }

}
