package reservations.detail.di;

/**
 * Carries the id of the reservation being shown. DetailPresenter receives it.
 */
public class ReservationDetailModule {
    public final long reservationId;

    public ReservationDetailModule(long reservationId) {
        this.reservationId = reservationId;
    }
}
