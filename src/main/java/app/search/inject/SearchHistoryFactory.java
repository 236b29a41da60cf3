package app.search.inject;

import app.auth2.SessionManager;
import navigation.NavigationPresenter;
import dagger.internal.Preconditions;

@SuppressWarnings({"rawtypes", "ucd"})
public final class SearchHistoryFactory implements v0.c.c {
  public final SearchModule module;

  public final y0.a.a<SessionManager> analyticsProvider;

  public SearchHistoryFactory(SearchModule module, y0.a.a<SessionManager> analyticsProvider) {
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
    NavigationPresenter presenter = new NavigationPresenter(analytics, new x0.d.z.b());
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
