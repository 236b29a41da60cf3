/*
 * Supplies a SessionUserDataSource for dependency injection, built on the TelbeTroDataBase from
 * the provider. Each get call asks the provider again and builds a new data source.
 */
package app.data.mapper;

import com.telbetro.data.db.TelbeTroDataBase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLocalDataSourceFactory implements Factory<SessionUserDataSource> {
    public final Provider<TelbeTroDataBase> dataBaseProvider;

    public UserLocalDataSourceFactory(Provider<TelbeTroDataBase> dataBaseProvider) {
        this.dataBaseProvider = dataBaseProvider;
    }

    @Override
    public SessionUserDataSource get() {
        return new SessionUserDataSource(
                dataBaseProvider.get());
    }
}
