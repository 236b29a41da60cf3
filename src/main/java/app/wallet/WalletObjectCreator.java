/*
 * Decodes a WalletObject from a safe-parcel stream. It reads field headers until the object's end,
 * taking an int code from id 1, strings from ids 2 and 3 and a nested CommonWalletObject from id
 * 4, which is decoded through its own CREATOR. Other ids are skipped, and the values go to the
 * WalletObject constructor in field-id order.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.wobs.CommonWalletObject;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class WalletObjectCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults stand when a field is absent: code 0, and null for the strings and the nested
        // object.
        int code = 0;
        String firstText = null;
        CommonWalletObject commonObject = null;
        String secondText = null;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (0xFFFF & header) {
                case 1:
                    code = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    firstText = SafeParcelReader.createString(parcel, header);
                    break;
                // Field 3 is read into secondText even though commonObject is declared before it;
                // the constructor call keeps id order.
                case 3:
                    secondText = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    commonObject = SafeParcelReader.createParcelable(parcel, header, CommonWalletObject.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        // ensureAtEnd has checked the read stopped exactly at end; the two strings share a type,
        // so their argument order must follow ids 2 and 3.
        return new WalletObject(code, firstText, secondText, commonObject);
    }

    @Override
    public final Object[] newArray(int size) {
        return new WalletObject[size];
    }
}
