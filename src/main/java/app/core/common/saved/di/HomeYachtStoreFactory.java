/*
 * Supplies YachtStore to the home graph through HomeModule.yachtStore, which returns the
 * LocalYachtRepository from the provider unchanged, so the store and the local repository are one
 * object whenever that provider yields the same instance.
 */
package app.core.common.saved.di;

import app.core.data.local.LocalYachtRepository;
import app.core.domain.yachts.YachtStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeYachtStoreFactory implements Factory<YachtStore> {
    private final Provider<LocalYachtRepository> repositoryProvider;

    public HomeYachtStoreFactory(Provider<LocalYachtRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public YachtStore get() {
        return Preconditions.checkNotNull(HomeModule.yachtStore(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
