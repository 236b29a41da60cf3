/*
 * Supplies the location list screen's navigation presenter by passing the session manager to
 * ExploreModule.mainNavigator on each get.
 */
package app.core.explore.di;

import app.auth2.SessionManager;
import navigation.NavigationPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExploreModuleMainNavigatorFactory implements Factory<NavigationPresenter> {
    private final ExploreModule module;
    private final Provider<SessionManager> authenticatorManagerProvider;

    public ExploreModuleMainNavigatorFactory(ExploreModule module, Provider<SessionManager> authenticatorManagerProvider) {
        this.module = module;
        this.authenticatorManagerProvider = authenticatorManagerProvider;
    }

    @Override
    public NavigationPresenter get() {
        // The module makes a new CompositeDisposable per call, so two gets give two presenters
        // with separate containers. checkNotNull refuses a null result.
        return Preconditions.checkNotNull(module.mainNavigator(authenticatorManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
