/*
 * Supplies LoadLocationsUseCase, a GetLocationInteractor for the location filter. The
 * SaleYachtRepository fits its YachtRepository parameter through SaleYachtSource.
 */
package app.core.common.sale.usecase.search;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A new LoadLocationsUseCase over the provided SaleYachtRepository on every get().
 */
public final class LoadLocationsUseCaseFactory implements Factory<LoadLocationsUseCase> {
    private final Provider<app.core.common.sale.source.SaleYachtRepository> repositoryProvider;

    public LoadLocationsUseCaseFactory(Provider<app.core.common.sale.source.SaleYachtRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public LoadLocationsUseCase get() {
        // The repository is resolved on each call, and no null check is needed because a
        // constructor never returns null.
        return new LoadLocationsUseCase(repositoryProvider.get());
    }
}
