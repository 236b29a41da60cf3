package app.di.feed;

import app.auth2.SessionManager;
import navigation.NavigationPresenter;

import e.n.t;

public final class ConfigFactory implements v0.c.c {
    public final FeedSettings module;
    public final y0.a.a<SessionManager> databaseProvider;

    public ConfigFactory(FeedSettings module, y0.a.a<SessionManager> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    /**
     * Each call returns a new NavigationPresenter over the provided SessionRepository. Every
     * presenter gets its own x0.d.z.b.
     */
    @Override
    public Object get() {
        SessionManager sessionRepository = databaseProvider.get();
        NavigationPresenter presenter = new NavigationPresenter(sessionRepository, new x0.d.z.b());
        t.X(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

}
