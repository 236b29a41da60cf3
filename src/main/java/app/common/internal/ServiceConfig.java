/*
 * Immutable SafeParcelable config holding a version, two flags and two ints, written under ids 1
 * to 5 and read back by ServiceConfigCreator. ServiceRegistry keeps one per process, and
 * GmsCallbacks replaces it only with a higher version.
 */
package app.common.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class ServiceConfig extends AbstractSafeParcelable {
	@RecentlyNonNull
	public static final Parcelable.Creator<ServiceConfig> CREATOR = new ServiceConfigCreator();
	/**
	 * GmsCallbacks compares this to pick the newer config; DEFAULT_CONFIG uses 0.
	 */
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
		// The ids must stay in step with the cases in ServiceConfigCreator.
		int size = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeInt(parcel, 1, this.version);
		SafeParcelWriter.writeBoolean(parcel, 2, this.enabled);
		SafeParcelWriter.writeBoolean(parcel, 3, this.debug);
		SafeParcelWriter.writeInt(parcel, 4, this.maxSize);
		SafeParcelWriter.writeInt(parcel, 5, this.timeout);
		SafeParcelWriter.finishObjectHeader(parcel, size);
	}
}
