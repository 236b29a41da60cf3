/*
 * Declares the reservation calls, each returning an RxJava Single. Submitting or updating checkout
 * details yields a Long, accepting, declining or cancelling by reservation id yields a Message,
 * and the last calls return identity verification responses or crypto charges, optionally by page.
 */
package app.checkout.details;

import app.crypto.CryptoCharges;
import app.identity2.IdentityVerification;
import app.identity2.IdentityVerificationResponse;
import app.reservation.Message;

import io.reactivex.Single;

public interface ReservationApi {

    Single<Long> submitReservation(CheckoutDetails details);

    Single<Long> updateReservation(CheckoutDetails details);

    Single<Message> acceptReservation(long reservationId);

    Single<Message> declineReservation(long reservationId);

    Single<Message> cancelReservation(long reservationId);

    Single<IdentityVerificationResponse> createReservation(IdentityVerification verifications);

    Single<CryptoCharges> getReservation(long id);

    Single<CryptoCharges> getReservationPage(long id, int page);

}
