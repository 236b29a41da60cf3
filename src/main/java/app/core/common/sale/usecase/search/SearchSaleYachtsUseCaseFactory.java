/*
 * Supplies the sale-yacht search use case to the graph: the factory keeps only the repository
 * provider, and each get() asks that provider again and builds a fresh SearchSaleYachtsUseCase
 * around the result.
 */
package app.core.common.sale.usecase.search;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A new SearchSaleYachtsUseCase over the provided SaleYachtRepository on every get().
 */
public final class SearchSaleYachtsUseCaseFactory implements Factory<SearchSaleYachtsUseCase> {
    private final Provider<app.core.common.sale.source.SaleYachtRepository> repositoryProvider;

    public SearchSaleYachtsUseCaseFactory(Provider<app.core.common.sale.source.SaleYachtRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SearchSaleYachtsUseCase get() {
        return new SearchSaleYachtsUseCase(repositoryProvider.get());
    }
}
