package app.checkout.model;

import app.auth2.SessionManager;
import app.checkout.details.ReservationApi;

/**
 * Every call to get builds a new CheckoutViewModel. Keep the argument order compositeDisposable,
 * ReservationApi, SessionRepository.
 */
public final class CheckoutStateFactory implements v0.c.c {
  public final y0.a.a<x0.d.z.b> schedulerProvider;
  public final y0.a.a<ReservationApi> sessionProvider;
  public final y0.a.a<SessionManager> authenticatorProvider;

  public CheckoutStateFactory(
      y0.a.a<x0.d.z.b> schedulerProvider,
      y0.a.a<ReservationApi> sessionProvider,
      y0.a.a<SessionManager> authenticatorProvider) {
    this.schedulerProvider = schedulerProvider;
    this.sessionProvider = sessionProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public Object get() {
    x0.d.z.b compositeDisposable = schedulerProvider.get();
    ReservationApi session = sessionProvider.get();
    SessionManager authenticator = authenticatorProvider.get();
    return new CheckoutViewModel(compositeDisposable, session, authenticator);
  }
}
