package app.checkout.details

/**
 * The reservation calls the payment screens reach through their view models.
 */
typealias RestReservationRepository = ReservationApi
