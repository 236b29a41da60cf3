/*
 * Dagger factory that builds a new NavigationPresenter on each get() from the provided
 * SessionManager and a fresh CompositeDisposable, after requiring a non-null module.
 */
package app.search.inject;

import app.auth2.SessionManager;
import navigation.NavigationPresenter;
import dagger.internal.Preconditions;

@SuppressWarnings({"rawtypes", "ucd"})
public final class SearchHistoryFactory implements dagger.internal.Factory {
  public final SearchModule module;

  public final javax.inject.Provider<SessionManager> sessionManagerProvider;

  public SearchHistoryFactory(SearchModule module, javax.inject.Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public NavigationPresenter get() {
    SearchModule module = this.module;
    SessionManager sessionManager = sessionManagerProvider.get();
    // The session manager provider has already been called when a null module throws
    // NullPointerException.
    if (module == null) {
      throw null;
    }
    // The CompositeDisposable is created for each presenter here, not taken from the graph.
    NavigationPresenter presenter = new NavigationPresenter(sessionManager, new io.reactivex.disposables.CompositeDisposable());
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
