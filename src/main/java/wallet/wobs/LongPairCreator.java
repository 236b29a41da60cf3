package wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.parcel.ParcelHelper;

/**
 * Creator for {@link LongPair}
 */
public final class LongPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads ids 2 and 3 from LongPair.writeToParcel. A missing id reads back as 0, so a stored
        // 0 cannot be told from an absent one.
        int end = ParcelHelper.validateObjectHeader(parcel);
        long start = 0;
        long finish = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is held in the low 16 bits of the header
            int fieldId = 65535 & header;
            if (fieldId == 2) {
                start = ParcelHelper.readLong(parcel, header);
            } else if (fieldId != 3) {
                // Ids other than 2 and 3 are skipped, so the last else handles id 3 only.
                ParcelHelper.skipUnknownField(parcel, header);
            } else {
                finish = ParcelHelper.readLong(parcel, header);
            }
        }
        ParcelHelper.ensureAtEnd(parcel, end);
        return new LongPair(start, finish);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LongPair[size];
    }
}
