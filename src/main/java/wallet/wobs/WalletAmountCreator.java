/*
 * Decodes a WalletAmount from a safe parcel, mapping field ids 2 through 7 to code, currency,
 * value, description, timestamp and scale and skipping any other id.
 */
package wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator for {@link WalletAmount}
 */
public final class WalletAmountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String currency = null;
        // Defaults for absent fields: value 0.0, timestamp 0, scale -1 and code 0, so a parcel
        // holding only field 3 yields code 0, whereas the no-argument constructor sets -1.
        double value = 0.0d;
        String description = null;
        long timestamp = 0;
        int scale = -1;
        int code = 0;
        // Each case consumes exactly one field and advances the position, so the loop stops at
        // end; a repeated id keeps the last value read.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is held in the low 16 bits of the header
            switch (65535 & header) {
                case 2:
                    code = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    currency = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    value = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 5:
                    description = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 7:
                    scale = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow the constructor's order, which differs from the order the locals are
        // declared above.
        return new WalletAmount(code, currency, value, description, timestamp, scale);
    }

    @Override
    public final Object[] newArray(int size) {
        return new WalletAmount[size];
    }
}
