package app.checkout.screen;

import app.checkout.details.CheckoutDetails;
import app.checkout.details.ReservationApi;
import app.checkout.details.ReservationTask;
import dagger.internal.Preconditions;
import x0.d.r;

/**
 * Builds a ReservationTask whose schedulers and compositeDisposable are set here rather than
 * injected.
 */
public final class CheckoutSessionProvider implements v0.c.c {
  public final CheckoutModule module;
  public final y0.a.a<CheckoutDetails.CheckoutDetailsBuilder> analyticsProvider;
  public final y0.a.a<ReservationApi> sessionProvider;

  public CheckoutSessionProvider(
      CheckoutModule module,
      y0.a.a<CheckoutDetails.CheckoutDetailsBuilder> analyticsProvider,
      y0.a.a<ReservationApi> sessionProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Object get() {
    CheckoutDetails.CheckoutDetailsBuilder analytics = analyticsProvider.get();
    ReservationApi api = sessionProvider.get();
    // Both schedulers are fixed here, so swapping them means editing this method rather than the
    // bindings.
    r backgroundScheduler = x0.d.e0.a.c;
    r mainScheduler = x0.d.y.b.a.a();
    // A new compositeDisposable per call, so each ReservationTask owns its own instance.
    x0.d.z.b compositeDisposable = new x0.d.z.b();
    // the flag is read from details built out of the injected builder
    boolean enabled = new CheckoutDetails(analytics).enabled;
    ReservationTask reservationTask = new ReservationTask(
        backgroundScheduler, mainScheduler, compositeDisposable, api, enabled);
    Preconditions.checkNotNull(
        reservationTask, "Cannot return null from a non-@Nullable @Provides method");
    return reservationTask;
  }
}
