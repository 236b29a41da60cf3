/*
 * Dagger factory that builds a new RedeemCreditsPresenter on each get() call. It pulls one
 * RedeemCredits, one ErrorMessageMapper and one SessionManager from its three providers, in that
 * order. It then checks the module and passes the three values, in the same order, to the
 * presenter's constructor.
 */
package app.checkout.inject;

import app.auth2.SessionManager;
import e.a.redeem.RedeemCreditsPresenter;
import app.credits.RedeemCredits;
import app.di2.ErrorMessageMapper;
import dagger.internal.Preconditions;

@SuppressWarnings({"rawtypes", "ucd"})
public final class CheckoutPresenterFactory implements dagger.internal.Factory {
  public final CheckoutModule module;

  public final javax.inject.Provider<RedeemCredits> redeemCreditsProvider;

  public final javax.inject.Provider<ErrorMessageMapper> errorMessageMapperProvider;

  public final javax.inject.Provider<SessionManager> sessionManagerProvider;

  public CheckoutPresenterFactory(
      CheckoutModule module,
      javax.inject.Provider<RedeemCredits> redeemCreditsProvider,
      javax.inject.Provider<ErrorMessageMapper> errorMessageMapperProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.redeemCreditsProvider = redeemCreditsProvider;
    this.errorMessageMapperProvider = errorMessageMapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public RedeemCreditsPresenter get() {
    CheckoutModule module = this.module;
    RedeemCredits redeemCredits = redeemCreditsProvider.get();
    ErrorMessageMapper errorMessageMapper = errorMessageMapperProvider.get();
    SessionManager sessionManager = sessionManagerProvider.get();
    // The three providers have already been called at this point, so a null module throws
    // NullPointerException only after their get() calls have run.
    if (module == null) {
      throw null;
    }
    RedeemCreditsPresenter presenter = new RedeemCreditsPresenter(redeemCredits, errorMessageMapper, sessionManager);
    // A constructor result is never null, so this check cannot fail here.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
