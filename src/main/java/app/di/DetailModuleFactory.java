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

    public final Provider<SaleYachtListLoader> presenterProvider;
    public final Provider<FailureHandler> analyticsProvider;
    public final Provider<AddFavoriteYacht> cacheProvider;
    public final Provider<RemoveFavoriteYacht> apiProvider;
    public final Provider<SaleYachtPageLoader> storeProvider;

    public final Provider<CreditIdsRepository> settingsProvider;
    public final Provider<SessionManager> authenticatorProvider;

    /**
     * Constructor arguments are kept in the order of the declared Provider types, which is the
     * order get() passes them on.
     */
    public DetailModuleFactory(Provider<SaleYachtListLoader> presenterProvider, Provider<FailureHandler> analyticsProvider, Provider<AddFavoriteYacht> cacheProvider, Provider<RemoveFavoriteYacht> apiProvider, Provider<SaleYachtPageLoader> storeProvider, Provider<CreditIdsRepository> settingsProvider, Provider<SessionManager> authenticatorProvider) {
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.cacheProvider = cacheProvider;
        this.apiProvider = apiProvider;
        this.storeProvider = storeProvider;
        this.settingsProvider = settingsProvider;
        this.authenticatorProvider = authenticatorProvider;
    }

    public static DetailModuleFactory create(Provider<SaleYachtListLoader> presenterProvider, Provider<FailureHandler> analyticsProvider, Provider<AddFavoriteYacht> cacheProvider, Provider<RemoveFavoriteYacht> apiProvider, Provider<SaleYachtPageLoader> storeProvider, Provider<CreditIdsRepository> settingsProvider, Provider<SessionManager> authenticatorProvider) {
        return new DetailModuleFactory(presenterProvider, analyticsProvider, cacheProvider, apiProvider, storeProvider, settingsProvider, authenticatorProvider);
    }

    /**
     * Arguments go to provideViewModel by position, so go by the declared types, not the field or
     * parameter names. Each call creates a new SalesViewModelFactory.
     */
    @Override public Object get() {
        return provideViewModel(presenterProvider.get(), analyticsProvider.get(), cacheProvider.get(), apiProvider.get(), storeProvider.get(), settingsProvider.get(), authenticatorProvider.get());

    }

    /**
     * The order must match the SalesViewModelFactory constructor, because nothing but position
     * ties each dependency to its slot.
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
