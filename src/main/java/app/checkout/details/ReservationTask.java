/*
 * UseCase whose load casts its input to CheckoutDetails and returns one ReservationApi call,
 * picked by a flag fixed at construction.
 */
package app.checkout.details;

import app.usecase.UseCase;

import io.reactivex.Scheduler;
import io.reactivex.Single;

public class ReservationTask extends UseCase {

  public final boolean cancel;
  public final ReservationApi api;

  public ReservationTask(Scheduler subscribeOn, Scheduler observeOn,
                         io.reactivex.disposables.CompositeDisposable compositeDisposable,
                         ReservationApi api, boolean isNew) {
    super(subscribeOn, observeOn,
        compositeDisposable);
    this.api = api;
    this.cancel = isNew;
  }

  @Override
  public Single load(Object data) {
    CheckoutDetails details = (CheckoutDetails) data;
    // The constructor's isNew value is kept in cancel: true submits a new reservation, false
    // updates an existing one.
    return cancel?
        api.submitReservation(details) :
        api.updateReservation(details);
  }
}
