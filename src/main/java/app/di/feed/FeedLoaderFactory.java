package app.di.feed;

import app.core.boat.loader.FeedBoatLoader;
import app.auth2.SessionManager;
import app.data.api.ApiService;

import e.n.t;

/**
 * Each get() builds a new FeedBoatLoader, and nothing is cached here.
 */
public final class FeedLoaderFactory implements v0.c.c {
    public final FeedSettings module;
    public final y0.a.a<ApiService> settingsProvider;
    public final y0.a.a<SessionManager> cacheProvider;

    public FeedLoaderFactory(FeedSettings module, y0.a.a<ApiService> settingsProvider, y0.a.a<SessionManager> cacheProvider) {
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
        FeedBoatLoader loader = new FeedBoatLoader(apiService, sessionRepository);
        t.X(loader, "Cannot return null from a non-@Nullable @Provides method");
        return loader;
    }

}
