/*
 * Builds a CurrentUserProvider from an ApiService and a SessionManager, each pulled from its
 * provider on every get(). Every call constructs a new CurrentUserProvider, so any state it keeps
 * is not shared between callers, unless the providers themselves hand back shared instances.
 */
package app.di.feed;

import app.checkout.payment.CurrentUserProvider;
import app.auth2.SessionManager;
import app.data.api.ApiService;

import dagger.internal.Preconditions;

public final class FeedLoaderFactory implements dagger.internal.Factory {
    public final FeedSettings module;
    public final javax.inject.Provider<ApiService> apiServiceProvider;
    public final javax.inject.Provider<SessionManager> sessionManagerProvider;

    public FeedLoaderFactory(FeedSettings module, javax.inject.Provider<ApiService> apiServiceProvider, javax.inject.Provider<SessionManager> sessionManagerProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public Object get() {
        ApiService apiService = apiServiceProvider.get();
        SessionManager sessionRepository = sessionManagerProvider.get();
        CurrentUserProvider loader = new CurrentUserProvider(apiService, sessionRepository);
        // A constructor result is never null, so this check always passes.
        Preconditions.checkNotNull(loader, "Cannot return null from a non-@Nullable @Provides method");
        return loader;
    }

}
