/*
 * Exposes a ReservationQueries as charterRepository, adding no behaviour itself.
 */
package e.a.x.charter

import app.booking.events.ReservationQueries

class CharterInteractor(val charterRepository: ReservationQueries)
