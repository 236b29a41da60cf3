package app.booking.price;

import app.auth2.SessionManager;
import app.checkout.details.CheckoutDetails;

/**
 * Every call to get builds a new CharterDetailsViewModel; nothing is cached between calls.
 */
public final class SessionFactory implements v0.c.c {

  public final y0.a.a<x0.d.z.b> schedulerProvider;
  public final y0.a.a<CheckoutDetails.CheckoutDetailsBuilder> analyticsProvider;
  public final y0.a.a<SessionManager> authenticatorProvider;

  public SessionFactory(
      y0.a.a<x0.d.z.b> schedulerProvider,
      y0.a.a<CheckoutDetails.CheckoutDetailsBuilder> analyticsProvider,
      y0.a.a<SessionManager> authenticatorProvider) {
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public Object get() {
    x0.d.z.b compositeDisposable = schedulerProvider.get();
    CheckoutDetails.CheckoutDetailsBuilder builder = analyticsProvider.get();
    SessionManager sessionRepository = authenticatorProvider.get();
    // The constructor expects compositeDisposable, builder, sessionRepository in that order, so
    // keep this order if the suppliers are reordered.
    return new CharterDetailsViewModel(compositeDisposable, builder, sessionRepository);
  }
}
