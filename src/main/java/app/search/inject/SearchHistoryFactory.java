package app.search.inject;

import app.auth2.SessionRepository;
import navigation.NavigationPresenter;
import common.util.ViewUtils;

@SuppressWarnings({"rawtypes", "ucd"})
public final class SearchHistoryFactory implements dagger.internal.Factory {
  public final SearchModule module;

  public final javax.inject.Provider<SessionRepository> analyticsProvider;

  public SearchHistoryFactory(SearchModule module, javax.inject.Provider<SessionRepository> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NavigationPresenter get() {
    SearchModule module = this.module;
    SessionRepository analytics = analyticsProvider.get();
    if (module == null) {
      throw null;
    }
    NavigationPresenter presenter = new NavigationPresenter(analytics, new io.reactivex.disposables.CompositeDisposable());
    ViewUtils.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
