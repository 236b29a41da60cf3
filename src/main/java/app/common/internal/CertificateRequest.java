package app.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import app.common.internal.parcel.ParcelableBase;
import app.util.CommonUtils;

/**
 * Parcelable request details.
 */
public class CertificateRequest extends ParcelableBase  {
	@RecentlyNonNull
	public static final Parcelable.Creator<CertificateRequest> CREATOR = new ConnectionInfoCreator();

	public final ServiceConfig clientAndroid;

	public final boolean verified;

	public final boolean checked;

	public final int[] codes;

	public final int flags;

	/**
	 * The codes array is stored by reference, so later changes to the caller's array show in what
	 * is written.
	 */
	public CertificateRequest(
			@RecentlyNonNull ServiceConfig clientAndroid,
			boolean verified,
			boolean checked,
			int[] codes,
			int flags) {
		this.clientAndroid = clientAndroid;
		this.verified = verified;
		this.checked = checked;
		this.codes = codes;
		this.flags = flags;
	}

	@Override
	public void writeToParcel(@RecentlyNonNull Parcel parcel, int writeFlags) {
		int header = CommonUtils.beginObjectHeader(parcel);
		// Field ids run 1 to 5. The nested config gets the same writeFlags as this object.
		CommonUtils.writeParcelable(parcel, 1, this.clientAndroid, writeFlags, false);
		CommonUtils.writeBoolean(parcel, 2, this.verified);
		CommonUtils.writeBoolean(parcel, 3, this.checked);
		CommonUtils.writeIntArray(parcel, 4, this.codes, false);
		CommonUtils.writeInt(parcel, 5, this.flags);
		CommonUtils.finishObjectHeader(parcel, header);
	}
}
