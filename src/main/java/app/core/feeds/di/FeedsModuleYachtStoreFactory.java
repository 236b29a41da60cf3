/*
 * Supplies the YachtStore by handing a LocalYachtRepository, taken from its provider, to
 * FeedsModule.yachtStore. Each get() call runs the module again. A null return throws a
 * NullPointerException with the message.
 */
package app.core.feeds.di;

/**
 * Dagger factory for FeedsModule.yachtStore.
 */
public final class FeedsModuleYachtStoreFactory implements dagger.internal.Factory<app.core.domain.yachts.YachtStore> {
    private final FeedsModule module;
    private final javax.inject.Provider<app.core.data.local.LocalYachtRepository> localYachtRepository;

    public FeedsModuleYachtStoreFactory(FeedsModule module, javax.inject.Provider<app.core.data.local.LocalYachtRepository> localYachtRepository) {
        this.module = module;
        this.localYachtRepository = localYachtRepository;
    }

    @Override
    public app.core.domain.yachts.YachtStore get() {
        // The repository is resolved here at call time, not when the factory is constructed.
        return dagger.internal.Preconditions.checkNotNull(module.yachtStore(localYachtRepository.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
