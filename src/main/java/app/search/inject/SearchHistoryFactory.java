package app.search.inject;

import app.auth2.SessionManager;
import navigation.NavigationPresenter;
import dagger.internal.Preconditions;

@SuppressWarnings({"rawtypes", "ucd"})
public final class SearchHistoryFactory implements dagger.internal.Factory {
  public final SearchModule module;

  public final javax.inject.Provider<SessionManager> analyticsProvider;

  public SearchHistoryFactory(SearchModule module, javax.inject.Provider<SessionManager> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NavigationPresenter get() {
    SearchModule module = this.module;
    SessionManager analytics = analyticsProvider.get();
    if (module == null) {
      throw null;
    }
    NavigationPresenter presenter = new NavigationPresenter(analytics, new io.reactivex.disposables.CompositeDisposable());
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
