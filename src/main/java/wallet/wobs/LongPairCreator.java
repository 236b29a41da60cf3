/*
 * Decodes a LongPair from a safe parcel by reading field 2 as start and field 3 as end until the
 * object's end offset.
 */
package wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator for {@link LongPair}
 */
public final class LongPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long start = 0;
        // Named finish because end already holds the parcel offset where this object stops.
        long finish = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is held in the low 16 bits of the header
            int fieldId = 65535 & header;
            if (fieldId == 2) {
                start = SafeParcelReader.readLong(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                finish = SafeParcelReader.readLong(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LongPair(start, finish);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LongPair[size];
    }
}
