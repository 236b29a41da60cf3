/*
 * Reads an ErrorInfo from a SafeParcel, with id 1 as an int and id 2 as a string. It skips other
 * ids and checks that the parcel ends at the header's end position.
 */
package app.common.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;


public final class ValueCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		int code = 0;

		// Both stay at 0 and null if their ids are missing.
		String string = null;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			int fieldId = '\uffff' & header;
			switch (fieldId) {
				case 1:
					code = SafeParcelReader.readInt(parcel, header);
					break;

				case 2:
					string = SafeParcelReader.createString(parcel, header);
					break;

				default:
					SafeParcelReader.skipUnknownField(parcel, header);
			}
		}

		SafeParcelReader.ensureAtEnd(parcel, end);
		return new ErrorInfo(code, string);
	}

	@Override
	public final Object[] newArray(int size) {
		return new ErrorInfo[size];
	}
}
