/*
 * Parcelable request that carries a ServiceConfig, two boolean markers, an int array of codes and
 * an int of flags. It writes them as a safe-parcel object with field ids 1 to 5, and CREATOR
 * builds instances from a parcel.
 */
package app.common.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Parcelable request details.
 */
public class CertificateRequest extends AbstractSafeParcelable  {
	@RecentlyNonNull
	public static final Parcelable.Creator<CertificateRequest> CREATOR = new ConnectionInfoCreator();

	public final ServiceConfig clientAndroid;

	public final boolean verified;

	public final boolean checked;

	public final int[] codes;

	public final int flags;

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
		// The header position returned here must be passed to finishObjectHeader after every field
		// is written, so the header can be completed.
		int header = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeParcelable(parcel, 1, this.clientAndroid, writeFlags, false);
		SafeParcelWriter.writeBoolean(parcel, 2, this.verified);
		SafeParcelWriter.writeBoolean(parcel, 3, this.checked);
		// The codes array is stored by reference, not copied, so later changes to it are what get
		// written.
		SafeParcelWriter.writeIntArray(parcel, 4, this.codes, false);
		SafeParcelWriter.writeInt(parcel, 5, this.flags);
		SafeParcelWriter.finishObjectHeader(parcel, header);
	}
}
