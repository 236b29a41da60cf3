/*
 * Turns a binder into an AdvertisingIdInterface. An in-process object registered under the service
 * descriptor is returned directly, and any other binder is wrapped in an AdvertisingIdProxy. The
 * binder must be non-null.
 */
package ads.identity;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class AdvertisingIdStub extends Binder implements AdvertisingIdInterface, IInterface {
    public static AdvertisingIdInterface asInterface(IBinder iBinder) {
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        if (queryLocalInterface instanceof AdvertisingIdInterface) {
            return (AdvertisingIdInterface) queryLocalInterface;
        }
        return new AdvertisingIdProxy(iBinder);
    }
}
