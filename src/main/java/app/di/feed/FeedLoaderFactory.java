package app.di.feed;

import app.checkout.payment.CurrentUserProvider;
import app.auth2.SessionManager;
import app.data.api.ApiService;

import dagger.internal.Preconditions;

/**
 * Each get() builds a new FeedBoatLoader, and nothing is cached here.
 */
public final class FeedLoaderFactory implements dagger.internal.Factory {
    public final FeedSettings module;
    public final javax.inject.Provider<ApiService> settingsProvider;
    public final javax.inject.Provider<SessionManager> cacheProvider;

    public FeedLoaderFactory(FeedSettings module, javax.inject.Provider<ApiService> settingsProvider, javax.inject.Provider<SessionManager> cacheProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        // Both providers are read on every call, so each loader is built from whatever they return
        // at that moment.
        ApiService apiService = settingsProvider.get();
        SessionManager sessionRepository = cacheProvider.get();
        CurrentUserProvider loader = new CurrentUserProvider(apiService, sessionRepository);
        Preconditions.checkNotNull(loader, "Cannot return null from a non-@Nullable @Provides method");
        return loader;
    }

}
