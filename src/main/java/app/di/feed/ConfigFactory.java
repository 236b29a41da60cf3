/*
 * Builds a NavigationPresenter from the SessionManager provider. The session manager is fetched
 * from its provider on every get(), so whether presenters share one depends on how that provider
 * is scoped, not on this factory.
 */
package app.di.feed;

import app.auth2.SessionManager;
import navigation.NavigationPresenter;

import dagger.internal.Preconditions;

public final class ConfigFactory implements dagger.internal.Factory {
    public final FeedSettings module;
    public final javax.inject.Provider<SessionManager> sessionManagerProvider;

    public ConfigFactory(FeedSettings module, javax.inject.Provider<SessionManager> sessionManagerProvider) {
        this.module = module;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    /**
     * Each call returns a new NavigationPresenter over the provided SessionRepository. Every
     * presenter gets its own io.reactivex.disposables.CompositeDisposable.
     */
    @Override
    public Object get() {
        SessionManager sessionRepository = sessionManagerProvider.get();
        NavigationPresenter presenter = new NavigationPresenter(sessionRepository, new io.reactivex.disposables.CompositeDisposable());
        // A freshly constructed object is never null, so this check cannot fail here. It only
        // keeps Dagger's rule that a non-@Nullable provision never yields null.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

}
