/*
 * Deserialises the CertificateRequest that ResponseData carries at its id 4. It loops over
 * SafeParcel field headers until the object's end position and maps each known id to a local.
 */
package app.common.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;


/**
 * Reads ids 1 to 5 into a CertificateRequest in constructor order: a nested ServiceConfig, two
 * booleans, an int array and an int.
 */
public final class ConnectionInfoCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel in) {
		int end = SafeParcelReader.validateObjectHeader(in);
		ServiceConfig clientAndroid = null;
		int[] supportedDataSources = null;
		// Ids missing from the parcel keep these defaults: a null config and array, false flags
		// and a code of 0.
		boolean list = false;
		boolean ping = false;
		int code = 0;

		while (in.dataPosition() < end) {
			int header = in.readInt();
			int fieldId = '\uffff' & header;
			switch (fieldId) {
				case 1:
					clientAndroid = SafeParcelReader.createParcelable(in, header, ServiceConfig.CREATOR);
					break;
				case 2:
					list = SafeParcelReader.readBoolean(in, header);
					break;
				case 3:
					ping = SafeParcelReader.readBoolean(in, header);
					break;
				case 4:
					supportedDataSources = SafeParcelReader.createIntArray(in, header);
					break;
				case 5:
					code = SafeParcelReader.readInt(in, header);
					break;
				default:
					// Unknown ids are skipped, not treated as errors.
					SafeParcelReader.skipUnknownField(in, header);
			}
		}

		SafeParcelReader.ensureAtEnd(in, end);
		// GmsCallbacks later takes clientAndroid from this object as the candidate ServiceConfig
		// for ServiceRegistry.
		return new CertificateRequest(clientAndroid, list, ping, supportedDataSources, code);
	}

	@Override
	public final Object[] newArray(int size) {
		return new CertificateRequest[size];
	}
}
