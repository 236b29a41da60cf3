/*
 * Reads a ResponseData from a SafeParcel: a Bundle (id 1), a Feature array (id 2), an int status
 * code (id 3) and a nested CertificateRequest (id 4). These match the ids
 * ResponseData.writeToParcel writes. It loops over field headers until the end position from the
 * object header, then checks that the parcel stopped there.
 */
package app.common.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;

public final class BundleResponseCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		Bundle bundle = null;
		Feature[] featuresArr = null;
		// Missing ids leave null or 0, so a parcel with no id 3 gives a statusCode of 0.
		int statusCode = 0;
		CertificateRequest connectionInfo = null;

		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			int fieldId = '\uffff' & header;
			switch (fieldId) {
				case 1:
					bundle = SafeParcelReader.createBundle(parcel, header);
					break;
				case 2:
					featuresArr = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
					break;
				case 3:
					statusCode = SafeParcelReader.readInt(parcel, header);
					break;
				case 4:
					connectionInfo = SafeParcelReader.createParcelable(parcel, header, CertificateRequest.CREATOR);
					break;
				default:
					// Unrecognised ids are skipped so the rest of the object still parses.
					SafeParcelReader.skipUnknownField(parcel, header);
			}
		}

		SafeParcelReader.ensureAtEnd(parcel, end);
		return new ResponseData(bundle, featuresArr, statusCode, connectionInfo);
	}

	@Override
	public final Object[] newArray(int size) {
		return new ResponseData[size];
	}
}
