/*
 * Creates a CheckoutRepository for the current session's user on each get. The API and
 * client-origin attributes come straight from their providers, while the user is read through the
 * session manager's currentSession field at call time.
 */
package app.checkout.screen;

import app.auth2.SessionManager;
import app.checkout.CheckoutRepository;
import app.di2.ClientOriginAttributesDto;
import dagger.internal.Preconditions;
import com.telbetro.data.api.CheckoutApi;

public final class CheckoutRepositoryFactory implements dagger.internal.Factory {
  public final CheckoutModule module;
  public final javax.inject.Provider<CheckoutApi> apiProvider;
  public final javax.inject.Provider<SessionManager> authenticatorProvider;
  public final javax.inject.Provider<ClientOriginAttributesDto> attributesProvider;

  public CheckoutRepositoryFactory(
      CheckoutModule module,
      javax.inject.Provider<CheckoutApi> apiProvider,
      javax.inject.Provider<SessionManager> authenticatorProvider,
      javax.inject.Provider<ClientOriginAttributesDto> attributesProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.attributesProvider = attributesProvider;
  }

  @Override
  public Object get() {
    CheckoutApi checkoutApi = apiProvider.get();
    SessionManager authenticatorManager = authenticatorProvider.get();
    ClientOriginAttributesDto attributesDto = attributesProvider.get();
    // The chained read of currentSession.user requires a non-null current session, or
    // NullPointerException is thrown before the constructor runs. The arguments go in api,
    // attributes, user order, the same order the other repository factories use.
    CheckoutRepository repository = new CheckoutRepository(
        checkoutApi, attributesDto, authenticatorManager.currentSession.user);
    Preconditions.checkNotNull(
        repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
