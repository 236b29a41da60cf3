package app.payment.di.module;

import com.telbetro.data.db.TelbeTroDataBase;

import app.data.mapper.SessionUserDataSource;
import e.n.t;

public final class LocalStorageFactory implements v0.c.c {

	public final PaymentModule module;

	public final y0.a.a<TelbeTroDataBase> databaseProvider;

	public LocalStorageFactory(PaymentModule module, y0.a.a<TelbeTroDataBase> databaseProvider) {
		this.module = module;
		this.databaseProvider = databaseProvider;
	}

	/**
	 * A new SessionUserDataSource per call, wrapping the database the provider returns.
	 */
	@Override public Object get() {
		TelbeTroDataBase database = databaseProvider.get();
		SessionUserDataSource dataSource = new SessionUserDataSource(database);
		t.X(dataSource, "Cannot return null from a "
				+ "non-@Nullable @Provides method");
		return dataSource;
	}
}
