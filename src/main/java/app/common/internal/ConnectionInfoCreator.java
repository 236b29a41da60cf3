package app.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import support.core.util.shared.Helpers;

/**
 * Reads ids 1 to 5 into a certificateRequest in constructor order: a nested ServiceConfig, two
 * booleans, an int array and an int.
 */
public final class ConnectionInfoCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel in) {
		int end = Helpers.validateHeader(in);
		ServiceConfig clientAndroid = null;
		int[] supportedDataSources = null;
		boolean list = false;
		boolean ping = false;
		int code = 0;

		// Unknown ids are skipped. Missing fields stay null, false or 0, so clientAndroid may be
		// null.
		while (in.dataPosition() < end) {
			int header = in.readInt();
			int fieldId = '\uffff' & header;
			switch (fieldId) {
				case 1:
					clientAndroid = Helpers.createParcelable(in, header, ServiceConfig.CREATOR);
					break;
				case 2:
					list = Helpers.readBoolean(in, header);
					break;
				case 3:
					ping = Helpers.readBoolean(in, header);
					break;
				case 4:
					supportedDataSources = Helpers.createIntArray(in, header);
					break;
				case 5:
					code = Helpers.readInt(in, header);
					break;
				default:
					Helpers.skipField(in, header);
			}
		}

		Helpers.ensureAtEnd(in, end);
		return new certificateRequest(clientAndroid, list, ping, supportedDataSources, code);
	}

	@Override
	public final Object[] newArray(int size) {
		return new certificateRequest[size];
	}
}
