/*
 * Hands out the NavigationContextHome.INSTANCE singleton as a Dagger Factory. Every get() returns
 * that same object after a null check, so all callers share one instance rather than getting new
 * ones.
 */
package app.di.feed;

import app.auth.NavigationContextHome;

import dagger.internal.Preconditions;

public final class AnalyticsFactory implements dagger.internal.Factory {
    public final FeedSettings module;

    public AnalyticsFactory(FeedSettings module) {
        this.module = module;
    }

    @Override
    public Object get() {
        NavigationContextHome navigationContext = NavigationContextHome.INSTANCE;
        Preconditions.checkNotNull(navigationContext, "Cannot return null from a non-@Nullable @Provides method");
        return navigationContext;
    }

}
