/*
 * Assembles the home view model from eight collaborators: disposables, failure handling, the local
 * yacht store, the home repository holder, the session, the favourites store and the two sale
 * favourite use cases. The factory stores only providers and requests nothing from them in the
 * constructor, so building the factory is cheap and no dependency is asked for until a view model
 * is requested.
 */
package app.core.common.saved.ui;

import app.auth2.SessionManager;
import app.core.domain.yachts.YachtStore;
import app.data.factory.HomeViewModel;
import app.failure.FailureHandler;
import app.home.HomeRepositoryHolder;
import app.yacht.favorite2.FavoriteYachtStore;
import app.yacht.favorites.AddFavoriteYacht;
import app.yacht.favorites.RemoveFavoriteYacht;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new HomeViewModel on every get, from the providers' current values.
 */
public final class SavedYachtsPresenterFactory implements Factory<HomeViewModel> {
    private final Provider<CompositeDisposable> compositeDisposableProvider;
    private final Provider<FailureHandler> failureHandlerProvider;
    private final Provider<YachtStore> yachtStoreProvider;
    private final Provider<HomeRepositoryHolder> savedSearchesRepositoryProvider;
    private final Provider<SessionManager> authenticatorManagerProvider;
    private final Provider<FavoriteYachtStore> favoritesInteractorProvider;
    /**
     * Wildcard types let any subclass of AddFavoriteYacht be supplied here, such as
     * GetSaleYachtUseCase, which extends it.
     */
    private final Provider<? extends AddFavoriteYacht> getSaleYachtProvider;
    /**
     * Likewise for RemoveFavoriteYacht, which ToggleSaleFavoriteUseCase extends.
     */
    private final Provider<? extends RemoveFavoriteYacht> toggleSaleFavoriteProvider;

    public SavedYachtsPresenterFactory(Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<FailureHandler> failureHandlerProvider, Provider<YachtStore> yachtStoreProvider,
            Provider<HomeRepositoryHolder> savedSearchesRepositoryProvider,
            Provider<SessionManager> authenticatorManagerProvider,
            Provider<FavoriteYachtStore> favoritesInteractorProvider,
            Provider<? extends AddFavoriteYacht> getSaleYachtProvider,
            Provider<? extends RemoveFavoriteYacht> toggleSaleFavoriteProvider) {
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.failureHandlerProvider = failureHandlerProvider;
        this.yachtStoreProvider = yachtStoreProvider;
        this.savedSearchesRepositoryProvider = savedSearchesRepositoryProvider;
        this.authenticatorManagerProvider = authenticatorManagerProvider;
        this.favoritesInteractorProvider = favoritesInteractorProvider;
        this.getSaleYachtProvider = getSaleYachtProvider;
        this.toggleSaleFavoriteProvider = toggleSaleFavoriteProvider;
    }

    @Override
    public HomeViewModel get() {
        // Arguments are passed in the HomeViewModel constructor's order, and the wildcard
        // providers' results widen to AddFavoriteYacht and RemoveFavoriteYacht there; an exception
        // from any provider propagates and no view model is built.
        return new HomeViewModel(compositeDisposableProvider.get(), failureHandlerProvider.get(), yachtStoreProvider.get(),
                savedSearchesRepositoryProvider.get(), authenticatorManagerProvider.get(),
                favoritesInteractorProvider.get(), getSaleYachtProvider.get(), toggleSaleFavoriteProvider.get());
    }
}
