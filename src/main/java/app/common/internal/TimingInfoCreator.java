/*
 * Rebuilds a TimingInfo by looping over SafeParcel field headers up to the object's end position.
 * It stores ids 1 to 3 as ints and ids 4 and 5 as longs, then checks that the parcel stopped
 * exactly at that end.
 */
package app.common.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;


public final class TimingInfoCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		int code = 0;
		int dataType = 0;
		int flags = 0;
		// Missing ids leave 0, so a parcel with only id 1 gives start and end times of zero.
		long startTime = 0L;
		long endTime = 0L;

		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// The low 16 bits of the header hold the field id
			int fieldId = '\uffff' & header;
			switch (fieldId) {
				case 1:
					code = SafeParcelReader.readInt(parcel, header);
					break;
				case 2:
					dataType = SafeParcelReader.readInt(parcel, header);
					break;
				case 3:
					flags = SafeParcelReader.readInt(parcel, header);
					break;
				case 4:
					startTime = SafeParcelReader.readLong(parcel, header);
					break;
				case 5:
					endTime = SafeParcelReader.readLong(parcel, header);
					break;
				default:
					// Unknown ids are skipped.
					SafeParcelReader.skipUnknownField(parcel, header);
			}
		}

		SafeParcelReader.ensureAtEnd(parcel, end);
		return new TimingInfo(code, dataType, flags, startTime, endTime);
	}

	@Override
	public final Object[] newArray(int size) {
		return new TimingInfo[size];
	}
}
