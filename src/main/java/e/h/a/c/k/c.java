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
        com.google.android.gms.maps.internal.zze delegate;
        try {
            delegate = com.google.android.gms.maps.internal.zzbz.zza(context);
        } catch (GooglePlayServicesNotAvailableException ex) {
            return ex.errorCode;
        }

        try {
            com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate delegate2 = delegate.zze();
            Preconditions.checkNotNull(delegate2);
            com.google.android.gms.maps.CameraUpdateFactory.zza(delegate2);
            com.google.android.gms.internal.maps.zze bitmapDescriptorFactoryDelegate = delegate.zzf();
            // Only the first factory delegate is kept (BitmapDescriptorFactory.zza keeps the first), so a later load leaves it unchanged.
            {
                Preconditions.checkNotNull(bitmapDescriptorFactoryDelegate);
                com.google.android.gms.maps.model.BitmapDescriptorFactory.zza(bitmapDescriptorFactoryDelegate);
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
