/*
 * Rebuilds a LegacyAddress from a SafeParcel-encoded Parcel. The object header gives the position
 * where its fields end, and each field header read before that point names the local it fills.
 * Because the switch matches on the field id, the fields can arrive in any order, and ids it does
 * not know are stepped over. Once the end is reached, the collected values go to the LegacyAddress
 * constructor in a fixed argument order.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator for {@link LegacyAddress}: reads ids 2 to 12 as LegacyAddress writes them. An absent
 * string stays null and an absent flag false.
 */
public final class AuthenticatorManager implements Parcelable.Creator<LegacyAddress> {
    @Override
    public final LegacyAddress createFromParcel(Parcel parcel) {
        // Reads the object header and returns the parcel position where this object's fields end;
        // the loop below must not read past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        String address1 = null;
        String address2 = null;
        String city = null;
        String state = null;
        String postalCode = null;
        String countryCode = null;
        String phoneNumber = null;
        String companyName = null;
        boolean isPhoneNumberRequired = false;
        String emailAddress = null;

        // Each pass consumes one field, whose header int carries both the field id and the field's
        // length.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    address1 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    address2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    city = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    state = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    postalCode = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    countryCode = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    phoneNumber = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    companyName = SafeParcelReader.createString(parcel, header);
                    break;
                case 11:
                    isPhoneNumberRequired = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 12:
                    emailAddress = SafeParcelReader.createString(parcel, header);
                    break;
                // Skipping by the length in the header keeps the cursor lined up on the next
                // field's header.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Throws unless reading stopped exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LegacyAddress(name, address1, address2, city, state, postalCode, countryCode, phoneNumber, companyName, isPhoneNumberRequired, emailAddress);
    }

    @Override
    public final LegacyAddress[] newArray(int size) {
        // The array's elements start out null.
        return new LegacyAddress[size];
    }
}
