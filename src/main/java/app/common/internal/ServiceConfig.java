package app.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import app.common.internal.parcel.ParcelableBase;
import support.core.util.shared.Helpers;

/**
 * Versioned settings. GmsCallbacks stores a received config in ServiceRegistry only when its
 * version is higher.
 */
public class ServiceConfig extends ParcelableBase {
	@RecentlyNonNull
	public static final Parcelable.Creator<ServiceConfig> CREATOR = new ServiceConfigCreator();
	public final int version;
	public final boolean enabled;
	public final boolean debug;
	public final int maxSize;
	public final int timeout;

	public ServiceConfig(int version, boolean enabled, boolean debug, int maxSize, int timeout) {
		this.version = version;
		this.enabled = enabled;
		this.debug = debug;
		this.maxSize = maxSize;
		this.timeout = timeout;
	}

	@Override
	public void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
		// Field ids 1 to 5 and their types must stay in step with ServiceConfigCreator.
		int size = Helpers.beginObjectHeader(parcel);
		Helpers.writeInt(parcel, 1, this.version);
		Helpers.writeBoolean(parcel, 2, this.enabled);
		Helpers.writeBoolean(parcel, 3, this.debug);
		Helpers.writeInt(parcel, 4, this.maxSize);
		Helpers.writeInt(parcel, 5, this.timeout);
		Helpers.finishObjectHeader(parcel, size);
	}
}
