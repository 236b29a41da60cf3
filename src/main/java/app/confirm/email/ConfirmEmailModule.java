/*
 * Holds a user id and wires the email-confirmation objects by hand. The TelbeTroApi feeds a
 * RestUserRepository as UserSource and a ResendEmailUseCase. UserSource and SessionManager feed a
 * CheckActiveUserUseCase, and all of these feed ChangeEmailPresenter.
 */
package app.confirm.email;

public class ConfirmEmailModule {

  /**
   * Fixed at construction and passed as the presenter's first argument, so one module serves a
   * single user id.
   */
  public final long userId;

  public ConfirmEmailModule(long userId) {this.userId = userId;}

  public app.core.domain.user.UserSource provideUserSource(com.telbetro.data.TelbeTroApi api) {
    return new app.user.dto.RestUserRepository(api);
  }

  public app.email.CheckActiveUserUseCase provideEmailConfirmationInteractor(
      app.core.domain.user.UserSource userSource, app.auth2.SessionManager sessionManager) {
    return new app.email.CheckActiveUserUseCase(userSource, sessionManager);
  }

  public app.email.ResendEmailUseCase provideEmailVerificationRepository(com.telbetro.data.TelbeTroApi api) {
    return new app.email.ResendEmailUseCase(api);
  }

  /** The presenter checks and resends for the userId this module was built with. */
  public app.email.ChangeEmailPresenter providePresenter(
      app.email.CheckActiveUserUseCase confirmationInteractor,
      app.email.ResendEmailUseCase verificationRepository,
      app.di2.ErrorMessageMapper errorMessageMapper,
      app.auth2.SessionManager sessionManager) {
    return new app.email.ChangeEmailPresenter(userId, confirmationInteractor, verificationRepository,
        errorMessageMapper, sessionManager, new app.api.failure.ApiErrorMapper());
  }
}
