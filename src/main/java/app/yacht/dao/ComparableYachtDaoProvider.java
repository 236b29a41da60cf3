/*
 * Supplies a YachtRepository for dependency injection from a database provider and a YachtMapper
 * provider. Each get call asks both providers again, database first and then mapper, and builds a
 * new repository.
 */
package app.yacht.dao;

import com.telbetro.data.db.TelbeTroDataBase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComparableYachtDaoProvider implements Factory<YachtRepository> {
    public final Provider<TelbeTroDataBase> databaseProvider;
    public final Provider<YachtMapper> yachtMapperProvider;

    public ComparableYachtDaoProvider(
            Provider<TelbeTroDataBase> databaseProvider,
            Provider<YachtMapper> yachtMapperProvider) {
        this.databaseProvider = databaseProvider;
        this.yachtMapperProvider = yachtMapperProvider;
    }

    @Override
    public YachtRepository get() {
        return new YachtRepository(
                this.databaseProvider.get(),
                this.yachtMapperProvider.get());
    }
}
