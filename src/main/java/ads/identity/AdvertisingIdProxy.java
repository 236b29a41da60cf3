/*
 * Client side of the advertising-id binder service. Each call builds a request parcel that starts
 * with the interface token, sends it with a numbered transaction through performIPC, reads one
 * reply value and recycles the reply. The codes are 1 for getId, 2 for setOptOutEnabled and 6 for
 * isLimitAdTrackingEnabled.
 */
package ads.identity;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy implements AdvertisingIdInterface, IInterface {
    public final IBinder binder;
    public final String descriptor;

    public AdvertisingIdProxy(IBinder iBinder) {
        this.binder = iBinder;
        // Same string that AdvertisingIdStub queries with; it is written as the token at the head
        // of every request.
        this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    }

    @Override
    public final boolean setOptOutEnabled(boolean enabled) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        ParcelBooleans.write(obtainAndWriteInterfaceToken, enabled);
        Parcel performIPC = performIPC(2, obtainAndWriteInterfaceToken);
        // The reply carries the boolean as an int, and any nonzero value means true.
        boolean result = performIPC.readInt() != 0;
        performIPC.recycle();
        return result;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    public final Parcel obtainAndWriteInterfaceToken() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * Sends data under the given code and returns the reply with any remote exception already
     * thrown. data is recycled in every path, and the caller owns the returned reply and must
     * recycle it.
     */
    public final Parcel performIPC(int code, Parcel data) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.binder.transact(code, data, obtain, 0);
                obtain.readException();
            } catch (RuntimeException e) {
                // The reply is recycled here because on this path the caller never receives it.
                obtain.recycle();
                throw e;
            } finally {
                data.recycle();
            }
            return obtain;
        } catch (Throwable thrown) {
            // Checked throwables, such as RemoteException from transact, pass through
            // rethrowUnchecked unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel performIPC = performIPC(6, obtainAndWriteInterfaceToken());
        boolean read = ParcelBooleans.read(performIPC);
        performIPC.recycle();
        return read;
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel performIPC = performIPC(1, obtainAndWriteInterfaceToken());
        String readString = performIPC.readString();
        performIPC.recycle();
        return readString;
    }

    // Lets a checked exception such as RemoteException pass without being declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
