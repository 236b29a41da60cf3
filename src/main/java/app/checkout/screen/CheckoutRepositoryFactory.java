package app.checkout.screen;

import app.auth2.SessionRepository;
import app.checkout.CheckoutRepository;
import app.di2.ClientOriginAttributesDto;
import app.util.ViewUtils;
import com.telbetro.data.api.CheckoutApi;

/**
 * Builds a CheckoutRepository bound to the user of the session that is active when get runs.
 */
public final class CheckoutRepositoryFactory implements dagger.internal.Factory {
  public final CheckoutModule module;
  public final javax.inject.Provider<CheckoutApi> apiProvider;
  public final javax.inject.Provider<SessionRepository> authenticatorProvider;
  public final javax.inject.Provider<ClientOriginAttributesDto> attributesProvider;

  public CheckoutRepositoryFactory(
      CheckoutModule module,
      javax.inject.Provider<CheckoutApi> apiProvider,
      javax.inject.Provider<SessionRepository> authenticatorProvider,
      javax.inject.Provider<ClientOriginAttributesDto> attributesProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.attributesProvider = attributesProvider;
  }

  @Override
  public Object get() {
    CheckoutApi checkoutApi = apiProvider.get();
    SessionRepository authenticatorManager = authenticatorProvider.get();
    ClientOriginAttributesDto attributesDto = attributesProvider.get();
    CheckoutRepository repository = new CheckoutRepository(
        checkoutApi, attributesDto, authenticatorManager.activeSession.user);
    ViewUtils.checkNotNull(
        repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
