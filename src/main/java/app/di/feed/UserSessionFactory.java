/*
 * Passes the SessionUserDataSource from its provider through unchanged, after a null check. The
 * scoping of that provider alone decides whether callers share one instance.
 */
package app.di.feed;

import app.data.mapper.SessionUserDataSource;

import dagger.internal.Preconditions;

public final class UserSessionFactory implements dagger.internal.Factory {
    public final FeedSettings module;
    public final javax.inject.Provider<SessionUserDataSource> sessionProvider;

    public UserSessionFactory(FeedSettings module, javax.inject.Provider<SessionUserDataSource> sessionProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        SessionUserDataSource dataSource = sessionProvider.get();
        // Here the check can fail: a null from the provider throws NullPointerException with this
        // message.
        Preconditions.checkNotNull(dataSource, "Cannot return null from a non-@Nullable @Provides method");
        return dataSource;
    }
}
