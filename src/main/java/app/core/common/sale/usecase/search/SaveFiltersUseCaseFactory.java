/*
 * Supplies the filter-saving use case to the dependency graph: each get() pulls a repository from
 * the held provider and wraps it in a new SaveFiltersUseCase, so no instance is cached here.
 */
package app.core.common.sale.usecase.search;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A new SaveFiltersUseCase over the provided SaleYachtRepository on every get().
 */
public final class SaveFiltersUseCaseFactory implements Factory<SaveFiltersUseCase> {
    private final Provider<app.core.common.sale.source.SaleYachtRepository> repositoryProvider;

    public SaveFiltersUseCaseFactory(Provider<app.core.common.sale.source.SaleYachtRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SaveFiltersUseCase get() {
        return new SaveFiltersUseCase(repositoryProvider.get());
    }
}
