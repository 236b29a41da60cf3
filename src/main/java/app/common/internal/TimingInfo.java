package app.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.internal.parcel.ParcelableBase;
import support.core.util.shared.Helpers;

/**
 * Immutable record passed across processes. The field ids 1 to 5 written here must stay in step
 * with TimingInfoCreator.
 */
public final class TimingInfo extends ParcelableBase {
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
		// The begin/finish pair wraps the fields so a reader knows where this object ends.
		int size = Helpers.beginObjectHeader(parcel);
		Helpers.writeInt(parcel, 1, this.code);
		Helpers.writeInt(parcel, 2, this.dataType);
		Helpers.writeInt(parcel, 3, this.flags);
		Helpers.writeLong(parcel, 4, this.startTime);
		Helpers.writeLong(parcel, 5, this.endTime);
		Helpers.finishObjectHeader(parcel, size);
	}
}
