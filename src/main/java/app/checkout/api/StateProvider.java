package app.checkout.api;

import app.checkout.details.ReservationApi;

/**
 * Every call to get builds a new PaymentViewModel from a fresh compositeDisposable and
 * ReservationApi.
 */
public final class StateProvider implements v0.c.c {
  public final y0.a.a<x0.d.z.b> schedulerProvider;
  public final y0.a.a<ReservationApi> sessionProvider;

  public StateProvider(
      y0.a.a<x0.d.z.b> schedulerProvider,
      y0.a.a<ReservationApi> sessionProvider) {
    this.schedulerProvider = schedulerProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Object get() {
    x0.d.z.b compositeDisposable = schedulerProvider.get();
    ReservationApi session = sessionProvider.get();
    return new PaymentViewModel(compositeDisposable, session);
  }
}
