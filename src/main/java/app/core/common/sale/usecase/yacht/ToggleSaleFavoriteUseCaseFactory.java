/*
 * Supplies ToggleSaleFavoriteUseCase to the graph, one new instance per get().
 */
package app.core.common.sale.usecase.yacht;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A new ToggleSaleFavoriteUseCase over the provided SaleYachtSource on every get().
 */
public final class ToggleSaleFavoriteUseCaseFactory implements Factory<ToggleSaleFavoriteUseCase> {
    private final Provider<app.core.common.sale.usecase.SaleYachtSource> sourceProvider;

    public ToggleSaleFavoriteUseCaseFactory(Provider<app.core.common.sale.usecase.SaleYachtSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public ToggleSaleFavoriteUseCase get() {
        // The source is fetched at call time rather than in the constructor, so creating the
        // factory never forces the source into existence.
        return new ToggleSaleFavoriteUseCase(sourceProvider.get());
    }
}
