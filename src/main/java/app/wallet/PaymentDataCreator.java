package app.wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.util.SupportUtils;

/**
 * Rebuilds a PaymentDataRequest from field ids 1 to 11 and skips unknown ids.
 */
public final class PaymentDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SupportUtils.readHeader(parcel);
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
        // Unlike the other flags, field 9 defaults to true. A parcel without it yields true, not
        // false.
        boolean lastFlag = true;

        // Fields may arrive in any order, because each case assigns only its own variable. A
        // repeated id keeps the last value read.
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (0xFFFF & header) {
                case 1:
                    firstFlag = SupportUtils.readBoolean(parcel, header);
                    break;
                case 2:
                    secondFlag = SupportUtils.readBoolean(parcel, header);
                    break;
                case 3:
                    cardRequirements = SupportUtils.readParcelable(parcel, header, CardRequirements.CREATOR);
                    break;
                case 4:
                    thirdFlag = SupportUtils.readBoolean(parcel, header);
                    break;
                case 5:
                    stringList = SupportUtils.readParcelable(parcel, header, StringListParcel.CREATOR);
                    break;
                case 6:
                    integers = SupportUtils.readIntegerList(parcel, header);
                    break;
                case 7:
                    details = SupportUtils.readParcelable(parcel, header, CharterDetailsViewModel.CREATOR);
                    break;
                case 8:
                    labeledValue = SupportUtils.readParcelable(parcel, header, LabeledValue.CREATOR);
                    break;
                case 9:
                    lastFlag = SupportUtils.readBoolean(parcel, header);
                    break;
                case 10:
                    text = SupportUtils.readString(parcel, header);
                    break;
                case 11:
                    bundle = SupportUtils.readBundle(parcel, header);
                    break;
                default:
                    SupportUtils.skipField(parcel, header);
            }
        }

        SupportUtils.checkEnd(parcel, end);
        // Arguments follow field id order 1 to 11, so lastFlag (id 9) comes before text and
        // bundle.
        return new PaymentDataRequest(firstFlag, secondFlag, cardRequirements, thirdFlag, stringList, integers, details, labeledValue, lastFlag, text, bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PaymentDataRequest[size];
    }
}
