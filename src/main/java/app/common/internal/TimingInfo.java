/*
 * Immutable SafeParcelable record of three ints and two longs, written under ids 1 to 5.
 * TimingInfoCreator reads the same ids, with ids 4 and 5 as longs.
 */
package app.common.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class TimingInfo extends AbstractSafeParcelable {
	public static final Parcelable.Creator<TimingInfo> CREATOR = new TimingInfoCreator();
	public final int code;
	public final int dataType;
	public final int flags;
	public final long startTime;
	public final long endTime;

	public TimingInfo(int code, int dataType, int flags, long startTime, long endTime) {
		this.code = code;
		this.dataType = dataType;
		this.flags = flags;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// Inside this method, flags is the parcel-write argument, so the stored value is written
		// through this.flags at id 3.
		int size = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeInt(parcel, 1, this.code);
		SafeParcelWriter.writeInt(parcel, 2, this.dataType);
		SafeParcelWriter.writeInt(parcel, 3, this.flags);
		SafeParcelWriter.writeLong(parcel, 4, this.startTime);
		SafeParcelWriter.writeLong(parcel, 5, this.endTime);
		SafeParcelWriter.finishObjectHeader(parcel, size);
	}
}
