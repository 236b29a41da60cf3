package app.common.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.ApiFeature;
import support.core.util.shared.Helpers;

/**
 * Creator for ResponseData. It reads extras, a feature array, a status code and connection info
 * under ids 1 to 4.
 */
public final class BundleResponseCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = Helpers.validateHeader(parcel);
		Bundle bundle = null;
		ApiFeature[] featuresArr = null;
		int statusCode = 0;
		certificateRequest connectionInfo = null;

		// Unknown ids are skipped; missing fields stay null or 0.
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			int fieldId = '\uffff' & header;
			switch (fieldId) {
				case 1:
					bundle = Helpers.createBundle(parcel, header);
					break;
				case 2:
					featuresArr = Helpers.createTypedArray(parcel, header, ApiFeature.CREATOR);
					break;
				case 3:
					statusCode = Helpers.readInt(parcel, header);
					break;
				case 4:
					connectionInfo = Helpers.createParcelable(parcel, header, certificateRequest.CREATOR);
					break;
				default:
					Helpers.skipField(parcel, header);
			}
		}

		Helpers.ensureAtEnd(parcel, end);
		return new ResponseData(bundle, featuresArr, statusCode, connectionInfo);
	}

	@Override
	public final Object[] newArray(int size) {
		return new ResponseData[size];
	}
}
