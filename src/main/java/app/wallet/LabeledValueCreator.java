package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.SupportUtils;

/**
 * Reads ids 1 to 3 as LabeledValue writes them. Absent strings reach the constructor as null
 * despite its non-null annotations, and an absent code arrives as 0.
 */
public final class LabeledValueCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SupportUtils.readHeader(parcel);
        String label = null;
        int code = 0;
        String value = null;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (0xFFFF & header) {
                case 1:
                    code = SupportUtils.readInt(parcel, header);
                    break;
                case 2:
                    label = SupportUtils.readString(parcel, header);
                    break;
                case 3:
                    value = SupportUtils.readString(parcel, header);
                    break;
                default:
                    SupportUtils.skipField(parcel, header);
            }
        }

        SupportUtils.checkEnd(parcel, end);
        return new LabeledValue(code, label, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LabeledValue[size];
    }
}
