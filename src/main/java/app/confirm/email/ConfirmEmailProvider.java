/*
 * Builds a ChangeEmailPresenter on each get with the same arguments as
 * ConfirmEmailModule.providePresenter. These are the module's userId, a CheckActiveUserUseCase, a
 * ResendEmailUseCase, an ErrorMessageMapper and a SessionManager from providers, and a newly
 * created ApiErrorMapper. Of the module, get reads only userId.
 */
package app.confirm.email;

import app.api.failure.ApiErrorMapper;
import app.auth2.SessionManager;
import app.di2.ErrorMessageMapper;
import app.email.ChangeEmailPresenter;
import app.email.CheckActiveUserUseCase;
import app.email.ResendEmailUseCase;
import dagger.internal.Preconditions;

public final class ConfirmEmailProvider implements dagger.internal.Factory {
  /**
   * Source of the userId; it is read on every get, and because userId is final the id is the same
   * for every presenter this factory builds.
   */
  public final ConfirmEmailModule module;
  public final javax.inject.Provider<CheckActiveUserUseCase> checkActiveUserUseCaseProvider;
  public final javax.inject.Provider<ResendEmailUseCase> resendEmailUseCaseProvider;
  public final javax.inject.Provider<ErrorMessageMapper> errorMessageMapperProvider;
  public final javax.inject.Provider<SessionManager> authenticatorProvider;

  public ConfirmEmailProvider(
      ConfirmEmailModule module,
      javax.inject.Provider<CheckActiveUserUseCase> checkActiveUserUseCaseProvider,
      javax.inject.Provider<ResendEmailUseCase> resendEmailUseCaseProvider,
      javax.inject.Provider<ErrorMessageMapper> errorMessageMapperProvider,
      javax.inject.Provider<SessionManager> authenticatorProvider) {
    this.module = module;
    this.checkActiveUserUseCaseProvider = checkActiveUserUseCaseProvider;
    this.resendEmailUseCaseProvider = resendEmailUseCaseProvider;
    this.errorMessageMapperProvider = errorMessageMapperProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public Object get() {
    ConfirmEmailModule confirmEmailModule = this.module;
    CheckActiveUserUseCase checkActiveUserUseCase = checkActiveUserUseCaseProvider.get();
    ResendEmailUseCase resendEmailUseCase = resendEmailUseCaseProvider.get();
    ErrorMessageMapper errorMessageMapper = errorMessageMapperProvider.get();
    SessionManager authenticatorManager = authenticatorProvider.get();
    // Argument order must match the presenter constructor: userId first, then the two use cases,
    // the error mapper and the session manager, with the ApiErrorMapper last. That mapper is built
    // here, so no two presenters share one.
    ChangeEmailPresenter changeEmailPresenter = new ChangeEmailPresenter(
        confirmEmailModule.userId, checkActiveUserUseCase, resendEmailUseCase, errorMessageMapper, authenticatorManager,
        new ApiErrorMapper());
    Preconditions.checkNotNull(
        changeEmailPresenter, "Cannot return null from a non-@Nullable @Provides method");
    return changeEmailPresenter;
  }
}
