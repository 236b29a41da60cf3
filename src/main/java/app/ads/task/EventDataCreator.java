/*
 * Reads an EventData back from a SafeParcel written by EventData.writeToParcel. It loops over the
 * field headers until the end offset, dispatches on the field id, and builds the event from
 * whichever fields were present.
 */
package app.ads.task;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EventDataCreator implements Parcelable.Creator
{
    public EventDataCreator() {
        super();
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        CharterDetailsViewModel params = null;
        String origin = null;
        // Missing fields keep these defaults: an absent timestamp yields 0, and absent strings or
        // params yield null.
        long timestamp = 0L;
        while (parcel.dataPosition() < end) {
            final int i = parcel.readInt();
            switch (0xFFFF & i) {
                case 4:
                    origin = SafeParcelReader.createString(parcel, i);
                    break;
                case 3:
                    params = SafeParcelReader.createParcelable(parcel, i, CharterDetailsViewModel.CREATOR);
                    break;
                case 2:
                    name = SafeParcelReader.createString(parcel, i);
                    break;
                case 5:
                    timestamp = SafeParcelReader.readLong(parcel, i);
                    break;
                default:
                    // Ids other than 2 to 5 are skipped using their encoded size.
                    SafeParcelReader.skipUnknownField(parcel, i);
                    break;
            }
        }
        // Throws if the read position does not land exactly on the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new EventData(name, params, origin, timestamp);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new EventData[n];
    }
}
