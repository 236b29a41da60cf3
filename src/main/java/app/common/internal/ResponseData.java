package app.common.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.ApiFeature;
import app.common.internal.parcel.ParcelableBase;
import support.core.util.shared.Helpers;

/**
 * connectionInfo carries the ServiceConfig that GmsCallbacks may store in ServiceRegistry. extras
 * is what it passes to onPostInitComplete.
 */
public final class ResponseData extends ParcelableBase {
	public static final Parcelable.Creator<ResponseData> CREATOR = new BundleResponseCreator();
	public Bundle extras;
	public ApiFeature[] features;
	public int statusCode;
	public certificateRequest connectionInfo;

	public ResponseData(Bundle extras, ApiFeature[] features, int statusCode, certificateRequest connectionInfo) {
		this.extras = extras;
		this.features = features;
		this.statusCode = statusCode;
		this.connectionInfo = connectionInfo;
	}

	/**
	 * Leaves every field null or 0.
	 */
	public ResponseData() {
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// Ids 1 to 4 must match BundleResponseCreator.
		int size = Helpers.beginObjectHeader(parcel);
		Helpers.writeBundle(parcel, 1, this.extras, false);
		Helpers.writeTypedArray(parcel, 2, this.features, flags, false);
		Helpers.writeInt(parcel, 3, this.statusCode);
		Helpers.writeParcelable(parcel, 4, this.connectionInfo, flags, false);
		Helpers.finishObjectHeader(parcel, size);
	}
}
