/*
 * Result payload for a post-init callback: an extras Bundle, supported Features, a status code and
 * connection info, written under ids 1 to 4. BundleResponseCreator reads the same ids back.
 * GmsCallbacks stores an instance on the client and forwards its extras.
 */
package app.common.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ResponseData extends AbstractSafeParcelable {
	public static final Parcelable.Creator<ResponseData> CREATOR = new BundleResponseCreator();
	public Bundle extras;
	public Feature[] features;
	public int statusCode;
	public CertificateRequest connectionInfo;

	public ResponseData(Bundle extras, Feature[] features, int statusCode, CertificateRequest connectionInfo) {
		this.extras = extras;
		this.features = features;
		this.statusCode = statusCode;
		this.connectionInfo = connectionInfo;
	}

	/**
	 * Leaves every field null or 0; the fields are public and can be set afterwards.
	 */
	public ResponseData() {
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int size = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeBundle(parcel, 1, this.extras, false);
		SafeParcelWriter.writeTypedArray(parcel, 2, this.features, flags, false);
		SafeParcelWriter.writeInt(parcel, 3, this.statusCode);
		SafeParcelWriter.writeParcelable(parcel, 4, this.connectionInfo, flags, false);
		SafeParcelWriter.finishObjectHeader(parcel, size);
	}
}
