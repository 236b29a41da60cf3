/*
 * Supplies GetSimilarYachtsUseCase, a ShareEmailUseCase for emailing a sale yacht. The
 * SaleYachtSource fits its YachtRepository parameter because it extends that interface.
 */
package app.core.common.sale.usecase.media;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A new GetSimilarYachtsUseCase over the provided SaleYachtSource on every get().
 */
public final class GetSimilarYachtsUseCaseFactory implements Factory<GetSimilarYachtsUseCase> {
    private final Provider<app.core.common.sale.usecase.SaleYachtSource> sourceProvider;

    public GetSimilarYachtsUseCaseFactory(Provider<app.core.common.sale.usecase.SaleYachtSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public GetSimilarYachtsUseCase get() {
        // The source is resolved from its provider on each call.
        return new GetSimilarYachtsUseCase(sourceProvider.get());
    }
}
