/*
 * Gathers the seven dependencies used by the sale list and sale favourites and passes them to one
 * SalesViewModelFactory. The constructor and the static create only store providers. Nothing is
 * fetched until get(), which pulls each provider once per call.
 */
package app.core.sales;

import app.auth2.SessionManager;
import app.core.common.sale.usecase.search.SearchSaleYachtsUseCase;
import app.core.common.sale.usecase.yacht.CompareSaleYachtUseCase;
import app.core.common.sale.usecase.yacht.GetSaleYachtUseCase;
import app.core.common.sale.usecase.yacht.ToggleSaleFavoriteUseCase;
import app.core.domain.yachts.LocalYachtsInteractor;
import app.di.SalesViewModelFactory;
import app.failure.FailureHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The view-model factory of the sale list and the sale favourites; a new one on every get().
 */
public final class SalesPresenterFactory implements Factory<SalesViewModelFactory> {
    /**
     * get() hands these to SalesViewModelFactory in this same order: search, failure handler, get
     * yacht, toggle favourite, compare, local yachts and session.
     */
    private final Provider<SearchSaleYachtsUseCase> searchSaleYachtsProvider;
    private final Provider<FailureHandler> failureHandlerProvider;
    private final Provider<GetSaleYachtUseCase> getSaleYachtProvider;
    private final Provider<ToggleSaleFavoriteUseCase> toggleSaleFavoriteProvider;
    private final Provider<CompareSaleYachtUseCase> compareSaleYachtProvider;
    private final Provider<LocalYachtsInteractor> localYachtsInteractorProvider;
    private final Provider<SessionManager> authenticatorManagerProvider;

    public SalesPresenterFactory(Provider<SearchSaleYachtsUseCase> searchSaleYachtsProvider,
            Provider<FailureHandler> failureHandlerProvider,
            Provider<GetSaleYachtUseCase> getSaleYachtProvider,
            Provider<ToggleSaleFavoriteUseCase> toggleSaleFavoriteProvider,
            Provider<CompareSaleYachtUseCase> compareSaleYachtProvider,
            Provider<LocalYachtsInteractor> localYachtsInteractorProvider,
            Provider<SessionManager> authenticatorManagerProvider) {
        // Providers are stored as given and are not checked here, so a null provider would fail
        // only when get() runs.
        this.searchSaleYachtsProvider = searchSaleYachtsProvider;
        this.failureHandlerProvider = failureHandlerProvider;
        this.getSaleYachtProvider = getSaleYachtProvider;
        this.toggleSaleFavoriteProvider = toggleSaleFavoriteProvider;
        this.compareSaleYachtProvider = compareSaleYachtProvider;
        this.localYachtsInteractorProvider = localYachtsInteractorProvider;
        this.authenticatorManagerProvider = authenticatorManagerProvider;
    }

    @Override
    public SalesViewModelFactory get() {
        // Providers are asked in argument order. With unscoped providers, a second get() yields a
        // factory over fresh use cases.
        return new SalesViewModelFactory(searchSaleYachtsProvider.get(), failureHandlerProvider.get(),
                getSaleYachtProvider.get(), toggleSaleFavoriteProvider.get(), compareSaleYachtProvider.get(),
                localYachtsInteractorProvider.get(), authenticatorManagerProvider.get());
    }

    /**
     * This static entry point does the same as the constructor and adds no caching, so each call
     * returns a separate factory object.
     */
    public static SalesPresenterFactory create(Provider<SearchSaleYachtsUseCase> searchSaleYachtsProvider,
            Provider<FailureHandler> failureHandlerProvider,
            Provider<GetSaleYachtUseCase> getSaleYachtProvider,
            Provider<ToggleSaleFavoriteUseCase> toggleSaleFavoriteProvider,
            Provider<CompareSaleYachtUseCase> compareSaleYachtProvider,
            Provider<LocalYachtsInteractor> localYachtsInteractorProvider,
            Provider<SessionManager> authenticatorManagerProvider) {
        return new SalesPresenterFactory(searchSaleYachtsProvider, failureHandlerProvider, getSaleYachtProvider,
                toggleSaleFavoriteProvider, compareSaleYachtProvider, localYachtsInteractorProvider,
                authenticatorManagerProvider);
    }
}
