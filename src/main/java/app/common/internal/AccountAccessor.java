/*
 * Defines a binder interface with one call, getAccount, plus the stub-side factory and proxy that
 * carry it across processes. AccountAccessorStub.asInterface turns an IBinder into an
 * AccountAccessor: a local object that already implements the interface is returned as is, and any
 * other binder is wrapped in AccountAccessorProxy. The proxy sends transaction 2 with only the
 * interface token and reads a typed Account from the reply.
 */
package app.common.internal;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import remote.BinderStub;
import remote.ParcelWriter;
import remote.RemoteProxy;

/**
 * Remote interface that returns an account.
 */
public interface AccountAccessor extends IInterface {

	@RecentlyNonNull
	Account getAccount() throws RemoteException;

	abstract class AccountAccessorStub extends BinderStub implements AccountAccessor {

		@RecentlyNonNull
		public static AccountAccessor asInterface(@RecentlyNonNull IBinder binder) {
			// A null binder yields null, so callers must check the result.
			if (binder == null) {
				return null;
			} else {
				IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
				return local instanceof AccountAccessor ? (AccountAccessor) local : new AccountAccessor.AccountAccessorStub.AccountAccessorProxy(binder);
			}
		}

		protected AccountAccessorStub() {
			super(null);
		}

		/**
		 * Client-side proxy for {@link AccountAccessor}.
		 */
		public static final class AccountAccessorProxy extends RemoteProxy implements AccountAccessor {
			public AccountAccessorProxy(IBinder binder) {
				super(binder, "com.google.android.gms.common.internal.IAccountAccessor");
			}

			@Override
			public final Account getAccount() throws RemoteException {
				Parcel parcel = this.performIPC(2, this.obtainAndWriteInterfaceToken());
				Account account = ParcelWriter.readTyped(parcel, Account.CREATOR);
				// The reply is recycled only after the Account has been read out of it.
				parcel.recycle();
				return account;
			}

		}
	}
}
