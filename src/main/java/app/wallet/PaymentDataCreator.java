/*
 * Decodes a PaymentDataRequest from a safe-parcel stream. It reads headers until the object's end
 * and routes ids 1 to 11 into three booleans, nested CardRequirements, StringListParcel,
 * CharterDetailsViewModel and LabeledValue objects, an Integer list, a string, a Bundle and a
 * final boolean. The values go to the constructor in an order that differs from the declaration
 * order here, so each argument position matters.
 */
package app.wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PaymentDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        CardRequirements cardRequirements = null;
        StringListParcel stringList = null;
        ArrayList<Integer> integers = null;
        CharterDetailsViewModel details = null;
        LabeledValue labeledValue = null;
        String text = null;
        Bundle bundle = null;
        // Unlike the other flags this one defaults to true, so a parcel with no field 9 yields
        // true.
        boolean lastFlag = true;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field id; the upper bits carry size data that
            // the SafeParcelReader helpers use.
            switch (0xFFFF & header) {
                case 1:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    cardRequirements = SafeParcelReader.createParcelable(parcel, header, CardRequirements.CREATOR);
                    break;
                case 4:
                    thirdFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    stringList = SafeParcelReader.createParcelable(parcel, header, StringListParcel.CREATOR);
                    break;
                case 6:
                    // createIntegerList yields an ArrayList of Integer, which stays null if field
                    // 6 is absent.
                    integers = SafeParcelReader.createIntegerList(parcel, header);
                    break;
                case 7:
                    details = SafeParcelReader.createParcelable(parcel, header, CharterDetailsViewModel.CREATOR);
                    break;
                case 8:
                    labeledValue = SafeParcelReader.createParcelable(parcel, header, LabeledValue.CREATOR);
                    break;
                case 9:
                    // Field 9 overrides the true default only when it is present in the stream.
                    lastFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                case 11:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        // cardRequirements, id 3, comes before thirdFlag, id 4, so the arguments follow field ids
        // 1 to 11, not the variable declarations; swapping the same-typed booleans would compile
        // but mislabel them.
        return new PaymentDataRequest(firstFlag, secondFlag, cardRequirements, thirdFlag, stringList, integers, details, labeledValue, lastFlag, text, bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PaymentDataRequest[size];
    }
}
