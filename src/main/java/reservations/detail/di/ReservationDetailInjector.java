/*
 * Declares injection of dependencies into the reservation detail screen.
 */
package reservations.detail.di;

import com.telbetro.reservations.detail.ReservationDetailScreen;

public interface ReservationDetailInjector {
    void inject(ReservationDetailScreen reservationDetailScreen);
}
