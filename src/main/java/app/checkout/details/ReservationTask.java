package app.checkout.details;

import app.usecase.UseCase;

import x0.d.r;
import x0.d.s;

public class ReservationTask extends UseCase {

  public final boolean cancel;
  public final ReservationApi api;

  public ReservationTask(r subscribeOn, r observeOn,
                         x0.d.z.b compositeDisposable,
                         ReservationApi api, boolean isNew) {
    super(subscribeOn, observeOn,
        compositeDisposable);
    this.api = api;
    this.cancel = isNew;
  }

  @Override
  public s load(Object data) {
    // Data must be CheckoutDetails. cancel holds the constructor's isNew flag: true calls
    // submitReservation, false calls updateReservation.
    CheckoutDetails details = (CheckoutDetails) data;
    return cancel?
        api.submitReservation(details) :
        api.updateReservation(details);
  }
}
