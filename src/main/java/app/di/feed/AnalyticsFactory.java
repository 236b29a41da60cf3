package app.di.feed;

import app.auth.NavigationContextHome;

import e.n.t;

public final class AnalyticsFactory implements v0.c.c {
    public final FeedSettings module;

    public AnalyticsFactory(FeedSettings module) {
        this.module = module;
    }

    /**
     * Always returns NavigationContextHome.INSTANCE, so every caller receives the same object.
     */
    @Override
    public Object get() {
        NavigationContextHome navigationContext = NavigationContextHome.INSTANCE;
        t.X(navigationContext, "Cannot return null from a non-@Nullable @Provides method");
        return navigationContext;
    }

}
