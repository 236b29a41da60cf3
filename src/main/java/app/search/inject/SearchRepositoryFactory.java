package app.search.inject;

import app.auth2.SessionManager;
import app.checkout.payment.CurrentUserProvider;
import app.data.api.ApiService;
import dagger.internal.Preconditions;

@SuppressWarnings("rawtypes")
public final class SearchRepositoryFactory implements v0.c.c {
  public final SearchModule module;

  public final y0.a.a<ApiService> gatewayProvider;

  public final y0.a.a<SessionManager> analyticsProvider;

  public SearchRepositoryFactory(
      SearchModule module,
      y0.a.a<ApiService> gatewayProvider,
      y0.a.a<SessionManager> analyticsProvider) {
    this.module = module;
    this.gatewayProvider = gatewayProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CurrentUserProvider get() {
    SearchModule module = this.module;
    ApiService gateway = gatewayProvider.get();
    SessionManager analytics = analyticsProvider.get();
    if (module == null) {
      throw null;
    }
    CurrentUserProvider provider = new CurrentUserProvider(gateway, analytics);
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
