/*
 * Supplies the SaleYachtRepository that LoadFiltersUseCaseFactory and LoadLocationsUseCaseFactory
 * take. Because it extends SaleYachtSource, the same type also fits where a SaleYachtSource is
 * asked for.
 */
package app.core.common.sale.source;

import com.telbetro.android.sales.models.data.SaleYachtApi;

import app.placeholder.SaleYachtRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new SaleYachtRepositoryImpl over the current SaleYachtApi on every get().
 */
public final class SaleYachtRepositoryFactory implements Factory<SaleYachtRepository> {
    private final Provider<SaleYachtApi> apiProvider;

    public SaleYachtRepositoryFactory(Provider<SaleYachtApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public SaleYachtRepository get() {
        // There is no null check here, since a constructor call cannot return null.
        return new SaleYachtRepositoryImpl(apiProvider.get());
    }
}
