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

/**
 * Builds a new HomeViewModel on every call from eight sources.
 */
public final class AccountRepositoryFactory implements Factory {

    public final Provider<CompositeDisposable> api;
    public final Provider<FailureHandler> preferences;
    public final Provider<CreditsStore> session;
    public final Provider<HomeRepositoryHolder> cache;
    public final Provider<SessionManager> authenticator;
    public final Provider<FavoriteYachtStore> clock;
    public final Provider<AddFavoriteYacht> settings;
    public final Provider<RemoveFavoriteYacht> favorites;

    public AccountRepositoryFactory(
            Provider<CompositeDisposable> api,
            Provider<FailureHandler> preferences,
            Provider<CreditsStore> session,
            Provider<HomeRepositoryHolder> cache,
            Provider<SessionManager> authenticator,
            Provider<FavoriteYachtStore> clock,
            Provider<AddFavoriteYacht> settings,
            Provider<RemoveFavoriteYacht> favorites) {
        this.api = api;
        this.preferences = preferences;
        this.session = session;
        this.cache = cache;
        this.authenticator = authenticator;
        this.clock = clock;
        this.settings = settings;
        this.favorites = favorites;
    }

    @Override
    public Object get() {
        // Field names do not match their types. The order is b, failure handler, credits store,
        // home holder, session, favorite store, add favorite, remove favorite.
        return new HomeViewModel(
                api.get(), preferences.get(), session.get(),
                cache.get(), authenticator.get(), clock.get(),
                settings.get(), favorites.get());
    }
}
