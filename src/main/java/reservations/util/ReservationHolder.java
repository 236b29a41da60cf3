package reservations.util;

import x0.d.z.b;

/**
 * Each holder creates its own b when constructed, and the field can never be reassigned.
 */
public class ReservationHolder {
    public final b reservationBuilder = new b();
}
