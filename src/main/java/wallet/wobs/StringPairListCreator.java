/*
 * Decodes a StringPairList from a safe parcel: ids 2 and 3 become the label and value, id 4 a list
 * of StringPair read with StringPair.CREATOR, and any other id is skipped.
 */
package wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator for {@link StringPairList}
 */
public final class StringPairListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Starts as an empty list so a parcel without field 4 still yields a non-null pairs list;
        // a present field 4 replaces it.
        ArrayList pairs = new ArrayList();
        String label = null;
        String value = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is held in the low 16 bits of the header
            switch (65535 & header) {
                case 2:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    value = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    pairs = SafeParcelReader.createTypedList(parcel, header, StringPair.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Label and value remain null when their fields are absent from the parcel.
        return new StringPairList(label, value, pairs);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringPairList[size];
    }
}
