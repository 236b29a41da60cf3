/*
 * Decodes a StringListParcel from a safe-parcel stream, reading a list of strings from field 1 and
 * skipping any other field id.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when field 1 is absent, so StringListParcel can hold a null list.
        ArrayList<String> strings = null;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (0xFFFF & header) {
                case 1:
                    // If field 1 appears twice, the later value replaces the earlier one.
                    strings = SafeParcelReader.createStringList(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringListParcel(strings);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringListParcel[size];
    }
}
