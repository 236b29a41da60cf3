/*
 * Rebuilds a CharterDetailsViewModel from a safe-parcel stream: an int code from field 2 and a
 * Bundle from field 3, and any other field id is skipped.
 */
package app.wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ExtrasCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader reads the object's own header and returns the absolute position
        // where its fields stop, which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int code = 0;
        Bundle extras = null;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header hold the field id; an id that never appears leaves
            // code at 0 and extras null.
            switch (0xFFFF & header) {
                case 2:
                    code = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    extras = SafeParcelReader.createBundle(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CharterDetailsViewModel(code, extras);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CharterDetailsViewModel[size];
    }
}
