/*
 * Rebinds the local user record as a YachtStore. Each get draws a LocalYachtRepository and passes
 * it through ExploreModule.yachtStore, which returns it unchanged. The result is shared or new
 * exactly as the repository provider makes it.
 */
package app.core.explore.di;

import app.core.data.local.LocalYachtRepository;
import app.core.domain.yachts.YachtStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExploreModuleYachtStoreFactory implements Factory<YachtStore> {
    private final ExploreModule module;
    private final Provider<LocalYachtRepository> repositoryProvider;

    public ExploreModuleYachtStoreFactory(ExploreModule module, Provider<LocalYachtRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public YachtStore get() {
        return Preconditions.checkNotNull(module.yachtStore(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
