/*
 * Decodes a LabeledValue from a safe-parcel stream, reading fields 1, 2 and 3 into code, label and
 * value until the object's end offset.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LabeledValueCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String label = null;
        // Defaults stand when a field is absent: code 0, label and value null.
        int code = 0;
        String value = null;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field id; any other id is skipped by its
            // encoded size.
            switch (0xFFFF & header) {
                case 1:
                    code = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    value = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Checks that parsing stopped exactly at end before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LabeledValue(code, label, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LabeledValue[size];
    }
}
