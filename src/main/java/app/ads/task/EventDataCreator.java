package app.ads.task;

import android.os.Parcel;
import android.os.Parcelable;

import support.core.shared.util.ParcelUtils;

/**
 * Reads an EventData written by EventData.writeToParcel, where ids 2 to 5 hold name, params,
 * origin and timestamp.
 */
public final class EventDataCreator implements Parcelable.Creator
{
    public EventDataCreator() {
        super();
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelUtils.validateObjectHeader(parcel);
        String name = null;
        CharterDetailsViewModel params = null;
        String origin = null;
        long timestamp = 0L;
        while (parcel.dataPosition() < end) {
            final int i = parcel.readInt();
            // Fields are matched by id, so they can arrive in any order. Absent fields keep null
            // or 0.
            switch (0xFFFF & i) {
                case 4:
                    origin = ParcelUtils.createString(parcel, i);
                    break;
                case 3:
                    params = ParcelUtils.createParcelable(parcel, i, CharterDetailsViewModel.CREATOR);
                    break;
                case 2:
                    name = ParcelUtils.createString(parcel, i);
                    break;
                case 5:
                    timestamp = ParcelUtils.readLong(parcel, i);
                    break;
                default:
                    // Unknown ids are skipped rather than treated as errors.
                    ParcelUtils.skipUnknownField(parcel, i);
                    break;
            }
        }
        ParcelUtils.ensureAtEnd(parcel, end);
        return new EventData(name, params, origin, timestamp);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new EventData[n];
    }
}
