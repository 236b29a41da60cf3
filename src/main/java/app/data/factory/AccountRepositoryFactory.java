/*
 * Dagger factory that assembles a HomeViewModel from eight providers, resolving each one on every
 * get() call, so every view model receives whatever those providers return at that moment. The
 * inputs are subscription tracking, failure handling, credits, the home repository holder, the
 * session, favorite yacht storage, and the add and remove favorite use cases.
 */
package app.data.factory;

import app.auth2.SessionManager;
import app.data.profile.CreditsStore;
import app.failure.FailureHandler;
import app.home.HomeRepositoryHolder;
import app.yacht.favorite2.FavoriteYachtStore;
import app.yacht.favorites.AddFavoriteYacht;
import app.yacht.favorites.RemoveFavoriteYacht;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class AccountRepositoryFactory implements Factory {

    public final Provider<CompositeDisposable> compositeDisposable;
    public final Provider<FailureHandler> failureHandler;
    public final Provider<CreditsStore> creditsStore;
    public final Provider<HomeRepositoryHolder> homeRepositoryHolder;
    /**
     * Despite the field name, this supplies the SessionManager, which is passed fifth to
     * HomeViewModel.
     */
    public final Provider<SessionManager> authenticator;
    public final Provider<FavoriteYachtStore> favoriteYachtStore;
    public final Provider<AddFavoriteYacht> addFavoriteYacht;
    public final Provider<RemoveFavoriteYacht> removeFavoriteYacht;

    /**
     * Parameters and fields correspond one to one, in the same order as HomeViewModel's
     * constructor arguments.
     */
    public AccountRepositoryFactory(
            Provider<CompositeDisposable> compositeDisposable,
            Provider<FailureHandler> failureHandler,
            Provider<CreditsStore> creditsStore,
            Provider<HomeRepositoryHolder> homeRepositoryHolder,
            Provider<SessionManager> authenticator,
            Provider<FavoriteYachtStore> favoriteYachtStore,
            Provider<AddFavoriteYacht> addFavoriteYacht,
            Provider<RemoveFavoriteYacht> removeFavoriteYacht) {
        this.compositeDisposable = compositeDisposable;
        this.failureHandler = failureHandler;
        this.creditsStore = creditsStore;
        this.homeRepositoryHolder = homeRepositoryHolder;
        this.authenticator = authenticator;
        this.favoriteYachtStore = favoriteYachtStore;
        this.addFavoriteYacht = addFavoriteYacht;
        this.removeFavoriteYacht = removeFavoriteYacht;
    }

    @Override
    public Object get() {
        // The order is composite disposable, failure handler, credits store,
        // home holder, session, favorite store, add favorite, remove favorite.
        return new HomeViewModel(
                compositeDisposable.get(), failureHandler.get(), creditsStore.get(),
                homeRepositoryHolder.get(), authenticator.get(), favoriteYachtStore.get(),
                addFavoriteYacht.get(), removeFavoriteYacht.get());
    }
}
