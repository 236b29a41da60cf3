package remote;

import android.os.IInterface;
import android.os.Parcel;

/**
 * Writes interface arguments of remote calls.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Writes the interface's binder, or a null binder for a null interface. */
    public static void write(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
