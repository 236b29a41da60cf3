package app.search.inject;

import app.auth2.SessionManager;
import app.checkout.payment.CurrentUserProvider;
import app.data.api.ApiService;
import dagger.internal.Preconditions;

@SuppressWarnings("rawtypes")
public final class SearchRepositoryFactory implements dagger.internal.Factory {
  public final SearchModule module;

  public final javax.inject.Provider<ApiService> gatewayProvider;

  public final javax.inject.Provider<SessionManager> analyticsProvider;

  public SearchRepositoryFactory(
      SearchModule module,
      javax.inject.Provider<ApiService> gatewayProvider,
      javax.inject.Provider<SessionManager> analyticsProvider) {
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
