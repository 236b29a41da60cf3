/*
 * Parcelable reply to an account resolution: a version, an optional binder, a ConnectionResult and
 * two booleans. These are written as SafeParcel ids 1 to 5 and read back by
 * ResolveAccountResponseCreator. The binder is exposed through getService as an AccountAccessor,
 * and equality is judged on the ConnectionResult and that accessor only.
 */
package app.common.internal;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ResolveAccountResponse extends AbstractSafeParcelable {
	public static final Parcelable.Creator<ResolveAccountResponse> CREATOR = new ResolveAccountResponseCreator();
	public final int version;

	/**
	 * May be null; getService then returns null instead of wrapping it.
	 */
	public IBinder binder;
	public ConnectionResult connectionResult;
	public boolean saveDefaultAccount;
	public boolean fromCrossClient;

	public ResolveAccountResponse(int version, IBinder binder, ConnectionResult connectionResult, boolean saveDefaultAccount, boolean fromCrossClient) {
		this.version = version;
		this.binder = binder;
		this.connectionResult = connectionResult;
		this.saveDefaultAccount = saveDefaultAccount;
		this.fromCrossClient = fromCrossClient;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int size = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeInt(parcel, 1, this.version);
		SafeParcelWriter.writeIBinder(parcel, 2, this.binder, false);
		SafeParcelWriter.writeParcelable(parcel, 3, this.connectionResult, flags, false);
		SafeParcelWriter.writeBoolean(parcel, 4, this.saveDefaultAccount);
		SafeParcelWriter.writeBoolean(parcel, 5, this.fromCrossClient);
		SafeParcelWriter.finishObjectHeader(parcel, size);
	}

	@Override
	public final boolean equals(Object object) {
		if (object != null) {
			if (this != object) {
				if (!(object instanceof ResolveAccountResponse)) {
					return false;
				} else {
					ResolveAccountResponse response = (ResolveAccountResponse) object;
					// Version and both booleans are left out of the comparison, so two responses
					// that differ only in saveDefaultAccount are equal.
					if (!this.connectionResult.equals(response.connectionResult) || !Objects.equal(this.getService(), response.getService())) {
						return false;
					}

					return true;
				}
			}

			// Reached only when object is this same instance.
			return true;
		} else {
			return false;
		}
	}

	public final AccountAccessor getService() {
		// A null binder gives null, so two responses that both lack a binder match on this part of
		// equals.
		return this.binder == null ? null : AccountAccessor.AccountAccessorStub.asInterface(this.binder);
	}
}
