/*
 * Dagger factory that supplies a CreditsStore by wrapping the database from its provider in a new
 * SessionUserDataSource on each get.
 */
package app.payment.di.module;

import com.telbetro.data.db.TelbeTroDataBase;

import app.data.mapper.SessionUserDataSource;
import dagger.internal.Preconditions;

public final class LocalStorageFactory implements dagger.internal.Factory<app.data.profile.CreditsStore> {

	public final PaymentModule module;

	public final javax.inject.Provider<TelbeTroDataBase> databaseProvider;

	public LocalStorageFactory(PaymentModule module, javax.inject.Provider<TelbeTroDataBase> databaseProvider) {
		this.module = module;
		this.databaseProvider = databaseProvider;
	}

	@Override public app.data.profile.CreditsStore get() {
		TelbeTroDataBase database = databaseProvider.get();
		// SessionUserDataSource is returned as the CreditsStore, so it must be that type or a
		// subtype. The database is read from its provider again on every call.
		SessionUserDataSource dataSource = new SessionUserDataSource(database);
		Preconditions.checkNotNull(dataSource, "Cannot return null from a "
				+ "non-@Nullable @Provides method");
		return dataSource;
	}
}
