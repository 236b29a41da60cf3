/*
 * Decodes a LabelPair from a safe parcel, reading field 2 as the label and field 3 as the value
 * and skipping any other id until the end offset.
 */
package wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator for {@link LabelPair}
 */
public final class LabelPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String label = null;
        String value = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is held in the low 16 bits of the header
            int fieldId = 65535 & header;
            if (fieldId == 2) {
                label = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                value = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // A field absent from the parcel stays null, so the result can hold a null label or value.
        return new LabelPair(label, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LabelPair[size];
    }
}
