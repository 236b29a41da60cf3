package app.search.inject;

import app.auth2.SessionRepository;
import navigation.NavigationPresenter;
import common.util.ViewUtils;

@SuppressWarnings({"rawtypes", "ucd"})
public final class SearchHistoryFactory implements v0.c.c {
  public final SearchModule module;

  public final y0.a.a<SessionRepository> analyticsProvider;

  public SearchHistoryFactory(SearchModule module, y0.a.a<SessionRepository> analyticsProvider) {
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
    NavigationPresenter presenter = new NavigationPresenter(analytics, new x0.d.z.b());
    ViewUtils.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
