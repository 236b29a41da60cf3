/*
 * Rebuilds a ServiceConfig by reading SafeParcel field headers until the end position from the
 * object header. It assigns ids 1 to 5 to version, enabled, debug, maxSize and timeout, then
 * checks that the parcel ended exactly there.
 */
package app.common.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;


public final class ServiceConfigCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		// Missing ids keep 0 or false, so an empty object yields the same values as
		// DEFAULT_CONFIG.
		int version = 0;
		boolean enabled = false;
		boolean debug = false;
		int maxSize = 0;
		int timeout = 0;

		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			int fieldId = '\uffff' & header;
			switch (fieldId) {
				case 1:
					version = SafeParcelReader.readInt(parcel, header);
					break;
				case 2:
					enabled = SafeParcelReader.readBoolean(parcel, header);
					break;
				case 3:
					debug = SafeParcelReader.readBoolean(parcel, header);
					break;
				case 4:
					maxSize = SafeParcelReader.readInt(parcel, header);
					break;
				case 5:
					timeout = SafeParcelReader.readInt(parcel, header);
					break;
				default:
					// Unknown ids are skipped.
					SafeParcelReader.skipUnknownField(parcel, header);
			}
		}

		SafeParcelReader.ensureAtEnd(parcel, end);
		return new ServiceConfig(version, enabled, debug, maxSize, timeout);
	}

	@Override
	public final Object[] newArray(int size) {
		return new ServiceConfig[size];
	}
}
