/*
 * Decodes a WalletContainer from a safe parcel: it reads the title from id 2, a WalletAmount from
 * id 3 and a LongPair range from id 5, and skips other ids.
 */
package wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator for {@link WalletContainer}
 */
public final class WalletContainerCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String title = null;
        LongPair range = null;
        WalletAmount walletAmount = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is held in the low 16 bits of the header
            int fieldId = 65535 & header;
            if (fieldId == 2) {
                title = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 3) {
                walletAmount = SafeParcelReader.createParcelable(parcel, header, WalletAmount.CREATOR);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                range = SafeParcelReader.createParcelable(parcel, header, LongPair.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Any of the three fields absent from the parcel is passed as null.
        return new WalletContainer(title, walletAmount, range);
    }

    @Override
    public final Object[] newArray(int size) {
        return new WalletContainer[size];
    }
}
