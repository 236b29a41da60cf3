/*
 * Exposes the SaleYachtRepository under the SaleYachtSource type.
 */
package app.core.sales;

import app.core.common.sale.source.SaleYachtRepository;
import app.core.common.sale.usecase.SaleYachtSource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The sale use cases read the sale-yacht repository as their SaleYachtSource.
 */
public final class SaleYachtSourceFactory implements Factory<SaleYachtSource> {
    private final Provider<SaleYachtRepository> repositoryProvider;

    public SaleYachtSourceFactory(Provider<SaleYachtRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SaleYachtSource get() {
        // The repository itself is returned unwrapped, so whatever scope its provider has also
        // applies to the source.
        return repositoryProvider.get();
    }
}
