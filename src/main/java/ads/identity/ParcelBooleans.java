package ads.identity;

import android.os.Parcel;

/**
 * Booleans travel as an int: 1 for true, 0 for false; any nonzero int reads as true.
 */
final class ParcelBooleans {
    private ParcelBooleans() {
    }

    static void write(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    static boolean read(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}
