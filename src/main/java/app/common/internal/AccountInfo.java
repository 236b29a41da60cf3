package app.common.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.common.internal.parcel.ParcelableBase;
import support.core.util.shared.Helpers;

public final class AccountInfo extends ParcelableBase {
	public static final Parcelable.Creator<AccountInfo> CREATOR = new AccountInfoCreator();
	public final int version;
	public final Account account;
	public final int sessionFlags;
	public final GoogleSignInAccount signInAccount;

	/**
	 * This constructor always sets version 2. The other constructor keeps whatever version is read
	 * back from a parcel.
	 */
	public AccountInfo(Account account, int sessionFlags, GoogleSignInAccount signInAccount) {
		this.version = 2;
		this.account = account;
		this.sessionFlags = sessionFlags;
		this.signInAccount = signInAccount;
	}

	public AccountInfo(int version, Account account, int sessionFlags, GoogleSignInAccount signInAccount) {
		this.version = version;
		this.account = account;
		this.sessionFlags = sessionFlags;
		this.signInAccount = signInAccount;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// Field ids 1 to 4 here must stay in step with AccountInfoCreator, which reads the two
		// nested objects with their own creators.
		int size = Helpers.beginObjectHeader(parcel);
		Helpers.writeInt(parcel, 1, this.version);
		Helpers.writeParcelable(parcel, 2, this.account, flags, false);
		Helpers.writeInt(parcel, 3, this.sessionFlags);
		Helpers.writeParcelable(parcel, 4, this.signInAccount, flags, false);
		Helpers.finishObjectHeader(parcel, size);
	}
}
