/*
 * Rebuilds a ResolveAccountResponse by walking SafeParcel field headers up to the end position
 * from the object header. It stores each recognised id in a local, then calls the five-argument
 * constructor with them.
 */
package app.common.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

/**
 * Reads a ResolveAccountResponse with ids 1 to 5: an int, a binder, a nested ConnectionResult,
 * then two booleans.
 */
public final class ResolveAccountResponseCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		int version = 0;
		// A missing id 2 leaves the binder null, which makes getService on the result return null.
		IBinder binder = null;
		// The booleans default to false, and version to 0, when their ids are missing.
		boolean saveDefaultAccount = false;
		boolean fromCrossClient = false;

		ConnectionResult connectionResult = null;

		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			int fieldId = '\uffff' & header;
			switch (fieldId) {
				case 1:
					version = SafeParcelReader.readInt(parcel, header);
					break;
				case 2:
					binder = SafeParcelReader.readIBinder(parcel, header);
					break;
				case 3:
					connectionResult = SafeParcelReader.createParcelable(parcel, header,
							ConnectionResult.CREATOR);
					break;
				case 4:
					saveDefaultAccount = SafeParcelReader.readBoolean(parcel, header);
					break;
				case 5:
					fromCrossClient = SafeParcelReader.readBoolean(parcel, header);
					break;
				default:
					// Skipping unknown ids keeps parcels with extra fields readable.
					SafeParcelReader.skipUnknownField(parcel, header);
			}
		}

		// Throws a parse error if the position overshot or fell short of end.
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new ResolveAccountResponse(version, binder, connectionResult, saveDefaultAccount, fromCrossClient);
	}

	@Override
	public final Object[] newArray(int size) {
		return new ResolveAccountResponse[size];
	}
}
