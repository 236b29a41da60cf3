/*
 * Supplies GetSaleYachtUseCase to the graph; the factory holds no state beyond the source
 * provider, so each get() yields a separate use case built over whatever source the provider
 * returns at that moment.
 */
package app.core.common.sale.usecase.yacht;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A new GetSaleYachtUseCase over the provided SaleYachtSource on every get().
 */
public final class GetSaleYachtUseCaseFactory implements Factory<GetSaleYachtUseCase> {
    private final Provider<app.core.common.sale.usecase.SaleYachtSource> sourceProvider;

    public GetSaleYachtUseCaseFactory(Provider<app.core.common.sale.usecase.SaleYachtSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public GetSaleYachtUseCase get() {
        return new GetSaleYachtUseCase(sourceProvider.get());
    }
}
