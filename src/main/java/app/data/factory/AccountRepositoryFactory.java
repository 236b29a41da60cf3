package app.data.factory;

import app.auth2.SessionManager;
import app.data.profile.CreditsStore;
import app.failure.FailureHandler;
import app.home.HomeRepositoryHolder;
import app.yacht.favorite2.FavoriteYachtStore;
import app.yacht.favorites.AddFavoriteYacht;
import app.yacht.favorites.RemoveFavoriteYacht;
import v0.c.c;
import x0.d.z.b;
import y0.a.a;

/**
 * Builds a new HomeViewModel on every call from eight sources.
 */
public final class AccountRepositoryFactory implements c {

    public final a<b> api;
    public final a<FailureHandler> preferences;
    public final a<CreditsStore> session;
    public final a<HomeRepositoryHolder> cache;
    public final a<SessionManager> authenticator;
    public final a<FavoriteYachtStore> clock;
    public final a<AddFavoriteYacht> settings;
    public final a<RemoveFavoriteYacht> favorites;

    public AccountRepositoryFactory(
            a<b> api,
            a<FailureHandler> preferences,
            a<CreditsStore> session,
            a<HomeRepositoryHolder> cache,
            a<SessionManager> authenticator,
            a<FavoriteYachtStore> clock,
            a<AddFavoriteYacht> settings,
            a<RemoveFavoriteYacht> favorites) {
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
