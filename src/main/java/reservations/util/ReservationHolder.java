package reservations.util;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Each holder creates its own CompositeDisposable when constructed, and the field can never be reassigned.
 */
public class ReservationHolder {
    public final CompositeDisposable reservationBuilder = new CompositeDisposable();
}
