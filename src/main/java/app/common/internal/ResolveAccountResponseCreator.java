package app.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.ConnectionStatus;
import support.core.util.shared.Helpers;

/**
 * Reads a ResolveAccountResponse with ids 1 to 5: an int, a binder, a nested ConnectionStatus,
 * then two booleans.
 */
public final class ResolveAccountResponseCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = Helpers.validateHeader(parcel);
		int version = 0;
		IBinder binder = null;
		boolean saveDefaultAccount = false;
		boolean fromCrossClient = false;

		ConnectionStatus connectionResult = null;

		// Unknown ids are skipped; absent fields stay 0, null or false.
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			int fieldId = '\uffff' & header;
			switch (fieldId) {
				case 1:
					version = Helpers.readInt(parcel, header);
					break;
				case 2:
					binder = Helpers.readBinder(parcel, header);
					break;
				case 3:
					connectionResult = Helpers.createParcelable(parcel, header,
							ConnectionStatus.CREATOR);
					break;
				case 4:
					saveDefaultAccount = Helpers.readBoolean(parcel, header);
					break;
				case 5:
					fromCrossClient = Helpers.readBoolean(parcel, header);
					break;
				default:
					Helpers.skipField(parcel, header);
			}
		}

		Helpers.ensureAtEnd(parcel, end);
		return new ResolveAccountResponse(version, binder, connectionResult, saveDefaultAccount, fromCrossClient);
	}

	@Override
	public final Object[] newArray(int size) {
		return new ResolveAccountResponse[size];
	}
}
