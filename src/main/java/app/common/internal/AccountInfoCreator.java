/*
 * Rebuilds an AccountInfo from a SafeParcel. It reads field headers up to the end position taken
 * from the object header, stores each known id in a local, and builds the object once the loop
 * ends.
 */
package app.common.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;


public final class AccountInfoCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		// Ids absent from the parcel keep these defaults, so a parcel holding only ids 1 and 3
		// yields a null account and a null signInAccount.
		int version = 0;
		int sessionFlags = 0;
		Account account = null;
		GoogleSignInAccount signInAccount = null;

		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			int fieldId = '\uffff' & header;
			switch (fieldId) {
				case 1:
					version = SafeParcelReader.readInt(parcel, header);
					break;
				case 2:
					account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
					break;
				case 3:
					sessionFlags = SafeParcelReader.readInt(parcel, header);
					break;
				case 4:
					signInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
					break;
				default:
					// Unknown ids are skipped rather than rejected, so a parcel carrying extra
					// fields still parses here.
					SafeParcelReader.skipUnknownField(parcel, header);
			}
		}

		// Fails if the reads did not land exactly on the end position from the header.
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new AccountInfo(version, account, sessionFlags, signInAccount);
	}

	@Override
	public final Object[] newArray(int size) {
		return new AccountInfo[size];
	}
}
