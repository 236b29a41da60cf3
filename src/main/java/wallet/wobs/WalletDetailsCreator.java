/*
 * Decodes a WalletDetails from a safe parcel. Ids 2 and 3 become title and subtitle, id 4 a
 * LongPair range read through LongPair.CREATOR, and ids 5 and 6 the primary and secondary TextPair
 * read through TextPair.CREATOR. Other ids are skipped.
 */
package wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator for {@link WalletDetails}
 */
public final class WalletDetailsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String title = null;
        String subtitle = null;
        LongPair range = null;
        TextPair primary = null;
        TextPair secondary = null;
        // Fields may appear in any order; each case consumes one field, and a repeated id
        // overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is held in the low 16 bits of the header
            switch (65535 & header) {
                case 2:
                    title = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    subtitle = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    range = SafeParcelReader.createParcelable(parcel, header, LongPair.CREATOR);
                    break;
                case 5:
                    primary = SafeParcelReader.createParcelable(parcel, header, TextPair.CREATOR);
                    break;
                case 6:
                    secondary = SafeParcelReader.createParcelable(parcel, header, TextPair.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails unless decoding stopped exactly at end, for example when a nested object's length
        // overruns this object's bounds.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Fields not present in the parcel are passed as null.
        return new WalletDetails(title, subtitle, range, primary, secondary);
    }

    @Override
    public final Object[] newArray(int size) {
        return new WalletDetails[size];
    }
}
