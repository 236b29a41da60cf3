/*
 * Builds a SalesViewModelFactory from seven injected dependencies. The providers are stored at
 * construction and queried only inside get. Each get call therefore asks every provider again and
 * returns a new SalesViewModelFactory. create is a static entry point that takes the same
 * arguments in the same order as the constructor.
 */
package app.di;

import app.auth2.SessionManager;
import app.failure.FailureHandler;
import app.yacht.favorites.AddFavoriteYacht;
import app.yacht.favorites.RemoveFavoriteYacht;
import app.yacht.favorites.SaleYachtPageLoader;
import app.yacht.model.SaleYachtListLoader;
import app.data.profile.CreditIdsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailModuleFactory implements Factory {

    /**
     * All seven providers are final and kept for the factory's lifetime, and none is called during
     * construction.
     */
    public final Provider<SaleYachtListLoader> saleYachtListLoaderProvider;
    public final Provider<FailureHandler> failureHandlerProvider;
    public final Provider<AddFavoriteYacht> addFavoriteYachtProvider;
    public final Provider<RemoveFavoriteYacht> removeFavoriteYachtProvider;
    public final Provider<SaleYachtPageLoader> saleYachtPageLoaderProvider;

    public final Provider<CreditIdsRepository> creditIdsRepositoryProvider;
    public final Provider<SessionManager> authenticatorProvider;

    public DetailModuleFactory(Provider<SaleYachtListLoader> saleYachtListLoaderProvider, Provider<FailureHandler> failureHandlerProvider, Provider<AddFavoriteYacht> addFavoriteYachtProvider, Provider<RemoveFavoriteYacht> removeFavoriteYachtProvider, Provider<SaleYachtPageLoader> saleYachtPageLoaderProvider, Provider<CreditIdsRepository> creditIdsRepositoryProvider, Provider<SessionManager> authenticatorProvider) {
        this.saleYachtListLoaderProvider = saleYachtListLoaderProvider;
        this.failureHandlerProvider = failureHandlerProvider;
        this.addFavoriteYachtProvider = addFavoriteYachtProvider;
        this.removeFavoriteYachtProvider = removeFavoriteYachtProvider;
        this.saleYachtPageLoaderProvider = saleYachtPageLoaderProvider;
        this.creditIdsRepositoryProvider = creditIdsRepositoryProvider;
        this.authenticatorProvider = authenticatorProvider;
    }

    /**
     * Equivalent to the constructor and adds no caching, so each call yields a separate factory.
     */
    public static DetailModuleFactory create(Provider<SaleYachtListLoader> saleYachtListLoaderProvider, Provider<FailureHandler> failureHandlerProvider, Provider<AddFavoriteYacht> addFavoriteYachtProvider, Provider<RemoveFavoriteYacht> removeFavoriteYachtProvider, Provider<SaleYachtPageLoader> saleYachtPageLoaderProvider, Provider<CreditIdsRepository> creditIdsRepositoryProvider, Provider<SessionManager> authenticatorProvider) {
        return new DetailModuleFactory(saleYachtListLoaderProvider, failureHandlerProvider, addFavoriteYachtProvider, removeFavoriteYachtProvider, saleYachtPageLoaderProvider, creditIdsRepositoryProvider, authenticatorProvider);
    }

    /**
     * Calls the providers in constructor order and passes each result straight to
     * provideViewModel. Unlike the sibling factories, get applies no null check, though an object
     * made with new is never null.
     */
    @Override public Object get() {
        return provideViewModel(saleYachtListLoaderProvider.get(), failureHandlerProvider.get(), addFavoriteYachtProvider.get(), removeFavoriteYachtProvider.get(), saleYachtPageLoaderProvider.get(), creditIdsRepositoryProvider.get(), authenticatorProvider.get());

    }

    /**
     * Parameter names do not follow their types: presenter receives the list loader, cache the
     * failure handler, api the add-favorite use case, repository the remove-favorite use case,
     * store the page loader and settings the credit ids repository.
     */
    private SalesViewModelFactory provideViewModel(final SaleYachtListLoader presenter,
                                                   final FailureHandler cache,
                                                   final AddFavoriteYacht api,
                                                   final RemoveFavoriteYacht repository,
                                                   final SaleYachtPageLoader store,
                                                   final CreditIdsRepository settings,
                                                   final SessionManager authenticator
    ) {
        return new SalesViewModelFactory(presenter, cache, api, repository, store, settings, authenticator);
    }

}
