/*
 * Exposes what the location list screen pulls from its graph, on top of what the search graph
 * offers. Each method returns whatever the graph binds for that type.
 */
package app.core.explore.di;

import app.auth2.SessionManager;
import app.core.common.ui.factory.AppFragmentFactory;
import app.search.inject.SearchComponent;
import e.a.location.LocationListPresenter;
import navigation.NavigationPresenter;

/**
 * The graph of the location list (welcome) screen.
 */
public interface ExploreComponent extends SearchComponent {
    LocationListPresenter providePresenter();

    SessionManager provideAuthenticatorManager();

    NavigationPresenter provideNavigationPresenter();

    AppFragmentFactory provideFragmentFactory();
}
