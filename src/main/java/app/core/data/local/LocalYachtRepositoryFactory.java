/*
 * The result is typed as LocalYachtRepository. ExploreModule.yachtStore and FeedsModule.yachtStore
 * take that type and return it unchanged as a YachtStore.
 */
package app.core.data.local;

import com.telbetro.data.db.TelbeTroDataBase;

import app.data.mapper.SessionUserDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new SessionUserDataSource over the graph's database on every get.
 */
public final class LocalYachtRepositoryFactory implements Factory<LocalYachtRepository> {
    private final Provider<TelbeTroDataBase> databaseProvider;

    public LocalYachtRepositoryFactory(Provider<TelbeTroDataBase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public LocalYachtRepository get() {
        return new SessionUserDataSource(databaseProvider.get());
    }
}
