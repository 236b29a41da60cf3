/*
 * Decodes a StatusInfo from a safe-parcel stream, reading an int code at field 2 and a string at
 * field 3 until the object's end offset.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int code = 0;
        String text = null;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Other ids, including 1, are skipped; an absent field leaves code 0 or text null.
            switch (0xFFFF & header) {
                case 2:
                    code = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        // Runs only after ensureAtEnd confirms the read stopped exactly at end.
        return new StatusInfo(code, text);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StatusInfo[size];
    }
}
