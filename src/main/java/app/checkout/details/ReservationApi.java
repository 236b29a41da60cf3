package app.checkout.details;

import app.crypto.CryptoCharges;
import app.identity2.IdentityVerification;
import app.identity2.IdentityVerificationResponse;
import app.reservation.Message;

import x0.d.s;

public interface ReservationApi {

    /**
     * Submit and update both answer with a Long. Accept, decline and cancel take only the
     * reservation id.
     */
    s<Long> submitReservation(CheckoutDetails details);

    s<Long> updateReservation(CheckoutDetails details);

    s<Message> acceptReservation(long reservationId);

    s<Message> declineReservation(long reservationId);

    s<Message> cancelReservation(long reservationId);

    s<IdentityVerificationResponse> createReservation(IdentityVerification verifications);

    s<CryptoCharges> getReservation(long id);

    s<CryptoCharges> getReservationPage(long id, int page);

}
