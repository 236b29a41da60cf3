package com.telbetro.checkout.cryptopayment.selectcrypto

import app.checkout.details.ReservationApi
import app.crypto.CryptoCharges
import io.reactivex.Single

/**
 * Fetches the crypto charge of a reservation.
 */
fun ReservationApi.getCryptoCharge(reservationId: Long): Single<CryptoCharges> = getReservation(reservationId)

/**
 * Fetches the crypto charge again, with the page number the refresh sends.
 */
fun ReservationApi.refreshCryptoCharge(reservationId: Long, page: Int): Single<CryptoCharges> =
    getReservationPage(reservationId, page)
