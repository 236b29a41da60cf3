/*
 * Supplies CompareSaleYachtUseCase to the graph by reading the source provider on each get() and
 * handing the result to a new use case; whether callers share one source depends on how that
 * provider is bound.
 */
package app.core.common.sale.usecase.yacht;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A new CompareSaleYachtUseCase over the provided SaleYachtSource on every get().
 */
public final class CompareSaleYachtUseCaseFactory implements Factory<CompareSaleYachtUseCase> {
    private final Provider<app.core.common.sale.usecase.SaleYachtSource> sourceProvider;

    public CompareSaleYachtUseCaseFactory(Provider<app.core.common.sale.usecase.SaleYachtSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public CompareSaleYachtUseCase get() {
        return new CompareSaleYachtUseCase(sourceProvider.get());
    }
}
