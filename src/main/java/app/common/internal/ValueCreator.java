package app.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import support.core.util.shared.Helpers;

/**
 * Builds an ErrorInfo from an int under id 1 and a string under id 2. Other ids are skipped, and
 * the string stays null if absent.
 */
public final class ValueCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = Helpers.validateHeader(parcel);
		int code = 0;

		String string = null;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			int fieldId = '\uffff' & header;
			switch (fieldId) {
				case 1:
					code = Helpers.readInt(parcel, header);
					break;

				case 2:
					string = Helpers.createString(parcel, header);
					break;

				default:
					Helpers.skipField(parcel, header);
			}
		}

		Helpers.ensureAtEnd(parcel, end);
		return new ErrorInfo(code, string);
	}

	@Override
	public final Object[] newArray(int size) {
		return new ErrorInfo[size];
	}
}
