/*
 * Carries an Android Account, an int of session flags and a GoogleSignInAccount across a Parcel as
 * a SafeParcelable, tagged with a version number. writeToParcel writes field ids 1 to 4, and
 * AccountInfoCreator reads the same ids back through the four-argument constructor.
 */
package app.common.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AccountInfo extends AbstractSafeParcelable {
	public static final Parcelable.Creator<AccountInfo> CREATOR = new AccountInfoCreator();
	public final int version;
	public final Account account;
	public final int sessionFlags;
	public final GoogleSignInAccount signInAccount;

	/**
	 * Used for new instances, where the version is always 2. The creator uses the other
	 * constructor so that it keeps whatever version it read.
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
		// The id order must stay in step with the cases in AccountInfoCreator: 1 version, 2
		// account, 3 sessionFlags, 4 signInAccount.
		int size = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeInt(parcel, 1, this.version);
		SafeParcelWriter.writeParcelable(parcel, 2, this.account, flags, false);
		SafeParcelWriter.writeInt(parcel, 3, this.sessionFlags);
		SafeParcelWriter.writeParcelable(parcel, 4, this.signInAccount, flags, false);
		SafeParcelWriter.finishObjectHeader(parcel, size);
	}
}
