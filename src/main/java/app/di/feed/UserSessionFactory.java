package app.di.feed;

import app.data.mapper.SessionUserDataSource;

import e.n.t;

public final class UserSessionFactory implements v0.c.c {
    public final FeedSettings module;
    public final y0.a.a<SessionUserDataSource> sessionProvider;

    public UserSessionFactory(FeedSettings module, y0.a.a<SessionUserDataSource> sessionProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Returns the provided SessionUserDataSource unchanged. No new object is created, so its
     * lifetime is whatever the provider gives.
     */
    @Override
    public Object get() {
        SessionUserDataSource dataSource = sessionProvider.get();
        t.X(dataSource, "Cannot return null from a non-@Nullable @Provides method");
        return dataSource;
    }
}
