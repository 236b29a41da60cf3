/*
 * Creates a CheckActiveUserUseCase from an ApiService and a SessionManager, each fetched from its
 * provider on every get. ConfirmEmailModule.provideEmailConfirmationInteractor instead passes a
 * UserSource as the first argument.
 */
package app.confirm.email;

import app.auth2.SessionManager;
import app.data.api.ApiService;
import app.email.CheckActiveUserUseCase;
import dagger.internal.Preconditions;

/**
 * Builds a new CheckActiveUserUseCase on every call to get.
 */
public final class EmailSenderProvider implements dagger.internal.Factory {
  public final ConfirmEmailModule module;
  public final javax.inject.Provider<ApiService> apiServiceProvider;
  public final javax.inject.Provider<SessionManager> authenticatorProvider;

  public EmailSenderProvider(
      ConfirmEmailModule module,
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<SessionManager> authenticatorProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  /**
   * Fetches the service before the session manager, matching the constructor's parameter order.
   */
  @Override
  public Object get() {
    ApiService apiService = apiServiceProvider.get();
    SessionManager authenticatorManager = authenticatorProvider.get();
    CheckActiveUserUseCase checkActiveUserUseCase = new CheckActiveUserUseCase(
        apiService, authenticatorManager);
    Preconditions.checkNotNull(
        checkActiveUserUseCase, "Cannot return null from a non-@Nullable @Provides method");
    return checkActiveUserUseCase;
  }
}
