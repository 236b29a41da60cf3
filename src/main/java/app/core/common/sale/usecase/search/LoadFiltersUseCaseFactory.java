/*
 * Supplies LoadFiltersUseCase, a YachtRepositoryHolder for the filter screens. The
 * SaleYachtRepository fits its YachtRepository parameter through SaleYachtSource, which extends
 * YachtRepository.
 */
package app.core.common.sale.usecase.search;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A new LoadFiltersUseCase over the provided SaleYachtRepository on every get().
 */
public final class LoadFiltersUseCaseFactory implements Factory<LoadFiltersUseCase> {
    private final Provider<app.core.common.sale.source.SaleYachtRepository> repositoryProvider;

    public LoadFiltersUseCaseFactory(Provider<app.core.common.sale.source.SaleYachtRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public LoadFiltersUseCase get() {
        // The repository is resolved from its provider on each call.
        return new LoadFiltersUseCase(repositoryProvider.get());
    }
}
