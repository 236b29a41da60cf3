/*
 * Dagger factory that builds a new CurrentUserProvider on each get() from the provided ApiService
 * and SessionManager, passed in that order.
 */
package app.search.inject;

import app.auth2.SessionManager;
import app.checkout.payment.CurrentUserProvider;
import app.data.api.ApiService;
import dagger.internal.Preconditions;

@SuppressWarnings("rawtypes")
public final class SearchRepositoryFactory implements dagger.internal.Factory {
  public final SearchModule module;

  public final javax.inject.Provider<ApiService> apiServiceProvider;

  public final javax.inject.Provider<SessionManager> sessionManagerProvider;

  public SearchRepositoryFactory(
      SearchModule module,
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public CurrentUserProvider get() {
    SearchModule module = this.module;
    // ApiService is fetched before SessionManager, and both are fetched before the module check,
    // so a null module throws only after both providers have run.
    ApiService apiService = apiServiceProvider.get();
    SessionManager sessionManager = sessionManagerProvider.get();
    if (module == null) {
      throw null;
    }
    CurrentUserProvider provider = new CurrentUserProvider(apiService, sessionManager);
    // A constructor result cannot be null, so this check does not throw here.
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
