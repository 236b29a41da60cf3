package app.checkout.inject;

import app.auth2.SessionManager;
import e.a.redeem.RedeemCreditsPresenter;
import app.credits.RedeemCredits;
import app.di2.ErrorMessageMapper;
import dagger.internal.Preconditions;

@SuppressWarnings({"rawtypes", "ucd"})
public final class CheckoutPresenterFactory implements dagger.internal.Factory {
  public final CheckoutModule module;

  public final javax.inject.Provider<RedeemCredits> repositoryProvider;

  public final javax.inject.Provider<ErrorMessageMapper> serviceProvider;

  public final javax.inject.Provider<SessionManager> analyticsProvider;

  public CheckoutPresenterFactory(
      CheckoutModule module,
      javax.inject.Provider<RedeemCredits> repositoryProvider,
      javax.inject.Provider<ErrorMessageMapper> serviceProvider,
      javax.inject.Provider<SessionManager> analyticsProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RedeemCreditsPresenter get() {
    CheckoutModule module = this.module;
    RedeemCredits repository = repositoryProvider.get();
    // Despite the field names, serviceProvider supplies the ErrorMessageMapper and
    // analyticsProvider the SessionRepository.
    ErrorMessageMapper service = serviceProvider.get();
    SessionManager analytics = analyticsProvider.get();
    if (module == null) {
      throw null;
    }
    // Each call returns a new presenter.
    RedeemCreditsPresenter presenter = new RedeemCreditsPresenter(repository, service, analytics);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
