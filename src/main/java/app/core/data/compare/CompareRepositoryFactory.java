package app.core.data.compare;

import com.telbetro.data.db.TelbeTroDataBase;

import app.usecase.ItemRepository;
import app.yacht.dao.YachtMapper;
import app.yacht.dao.YachtRepository;

/**
 * The yachts picked for comparison, kept in the local database. A new repository is built on every
 * get.
 */
public final class CompareRepositoryFactory implements dagger.internal.Factory<ItemRepository> {
    private final javax.inject.Provider<TelbeTroDataBase> database;
    private final javax.inject.Provider<YachtMapper> compareMapper;

    public CompareRepositoryFactory(javax.inject.Provider<TelbeTroDataBase> database,
            javax.inject.Provider<YachtMapper> compareMapper) {
        this.database = database;
        this.compareMapper = compareMapper;
    }

    @Override
    public ItemRepository get() {
        return new YachtRepository(database.get(), compareMapper.get());
    }
}
