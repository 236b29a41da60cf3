/*
 * Decodes a WalletInfo from a safe-parcel stream. It reads field headers until the object's end
 * offset, takes name and value strings from ids 2 and 3 and two ints from ids 4 and 5, skips any
 * other id, then builds the immutable WalletInfo from them.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class WalletInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute position after this object's fields, as recorded by its header.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int majorVersion = 0;
        String name = null;
        String value = null;
        int minorVersion = 0;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header; ids here mirror
            // WalletInfo.writeToParcel, so both must change together.
            switch (0xFFFF & header) {
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    value = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    majorVersion = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    minorVersion = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        // The two ints share a type, so keeping majorVersion before minorVersion in this call is
        // what keeps the values in their own fields.
        return new WalletInfo(name, value, majorVersion, minorVersion);
    }

    @Override
    public final Object[] newArray(int size) {
        return new WalletInfo[size];
    }
}
