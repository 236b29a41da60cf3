package remote;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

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

    /** Same as write: the interface's binder, or a null binder. */
    public static void writeInterface(Parcel parcel, IInterface value) {
        write(parcel, value);
    }

    /** Writes a flag 0 for null, else 1 followed by the parcelable. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    /** Reads what writeParcelable wrote: null after a 0 flag. */
    public static <T extends Parcelable> T readTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** Any nonzero int reads as true. */
    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}
