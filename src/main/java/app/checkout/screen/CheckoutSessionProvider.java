/*
 * Builds a ReservationTask on each get from a CheckoutDetailsBuilder and a ReservationApi taken
 * from providers, an io scheduler for background work, the Android main-thread scheduler, and a
 * fresh CompositeDisposable. An enabled flag, read through getAvailable on CheckoutDetails built
 * from the builder, is passed as well.
 */
package app.checkout.screen;

import app.checkout.details.CheckoutDetails;
import app.checkout.details.ReservationApi;
import app.checkout.details.ReservationTask;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;

public final class CheckoutSessionProvider implements dagger.internal.Factory {
  public final CheckoutModule module;
  public final javax.inject.Provider<CheckoutDetails.CheckoutDetailsBuilder> checkoutDetailsBuilderProvider;
  public final javax.inject.Provider<ReservationApi> reservationApiProvider;

  public CheckoutSessionProvider(
      CheckoutModule module,
      javax.inject.Provider<CheckoutDetails.CheckoutDetailsBuilder> checkoutDetailsBuilderProvider,
      javax.inject.Provider<ReservationApi> reservationApiProvider) {
    this.module = module;
    this.checkoutDetailsBuilderProvider = checkoutDetailsBuilderProvider;
    this.reservationApiProvider = reservationApiProvider;
  }

  @Override
  public Object get() {
    CheckoutDetails.CheckoutDetailsBuilder checkoutDetailsBuilder = checkoutDetailsBuilderProvider.get();
    ReservationApi api = reservationApiProvider.get();
    // Order matters: the io scheduler precedes the main-thread one in the constructor call, and a
    // swap would still compile because both are Scheduler.
    Scheduler backgroundScheduler = io.reactivex.schedulers.Schedulers.io();
    Scheduler mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    // Created here rather than fetched from a provider, so no two tasks built by this factory
    // share one CompositeDisposable.
    io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
    // the flag is read from details built out of the injected builder
    boolean enabled = new CheckoutDetails(checkoutDetailsBuilder).getAvailable();
    ReservationTask reservationTask = new ReservationTask(
        backgroundScheduler, mainScheduler, compositeDisposable, api, enabled);
    Preconditions.checkNotNull(
        reservationTask, "Cannot return null from a non-@Nullable @Provides method");
    return reservationTask;
  }
}
