/*
 * Combines failure handling, filter loading, filter saving and a filter key into a
 * ViewModelFactory. Because the key comes from a plain String provider, the same class serves any
 * screen whose graph binds one, such as SalesFilterKeyFactory or BuilderFilterKeyFactory.
 */
package app.core.sales.browse.filter;

import app.core.common.sale.usecase.search.LoadFiltersUseCase;
import app.core.common.sale.usecase.search.SaveFiltersUseCase;
import app.di.detail.ViewModelFactory;
import app.failure.FailureHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The view-model factory of the sale filter sheet and of the builder filter, for the filter key
 * it is given; a new one on every get().
 */
public final class FilterPresenterFactory implements Factory<ViewModelFactory> {
    private final Provider<FailureHandler> failureHandlerProvider;
    private final Provider<LoadFiltersUseCase> loadFiltersProvider;
    /**
     * The key that arrives depends on which String binding the enclosing graph supplies.
     */
    private final Provider<String> filterKeyProvider;
    private final Provider<SaveFiltersUseCase> saveFiltersProvider;

    public FilterPresenterFactory(Provider<FailureHandler> failureHandlerProvider,
            Provider<LoadFiltersUseCase> loadFiltersProvider, Provider<String> filterKeyProvider,
            Provider<SaveFiltersUseCase> saveFiltersProvider) {
        this.failureHandlerProvider = failureHandlerProvider;
        this.loadFiltersProvider = loadFiltersProvider;
        this.filterKeyProvider = filterKeyProvider;
        this.saveFiltersProvider = saveFiltersProvider;
    }

    @Override
    public ViewModelFactory get() {
        // The key is read when get() runs, not when this factory is built, and it is passed third,
        // after the two use-case and handler arguments.
        return new ViewModelFactory(failureHandlerProvider.get(), loadFiltersProvider.get(), filterKeyProvider.get(),
                saveFiltersProvider.get());
    }
}
