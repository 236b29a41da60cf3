package com.telbetro.data.api;

import app.bankaccount.CardDetails;
import app.bankaccount.CardResponse;
import app.conversation.data.SendMessageResponse;
import app.checkout2.CodeBody;
import app.checkout2.RedeemCreditResponse;
import app.di2.ErrorMessageMapper;
import app.identity.IdentityVerificationBodyDto;
import app.identity.IdentityVerificationResponseDto;
import app.checkout.CryptoChargeResponse;
import app.checkout.PostReservationDto;
import app.checkout.RequestReservationResponse;
import app.user.dto.RestUser;

import e1.l0.a;
import e1.l0.l;
import e1.l0.m;
import e1.l0.p;
import e1.l0.q;

import x0.d.s;

public interface CheckoutApi {

    /**
     * Only the two reservation requests use v2. Both take the same PostReservationDto and differ
     * only in path.
     */
    @e1.l0.l("/api/v2/reservations")
    s<RequestReservationResponse> requestReservation(@a PostReservationDto post);

    @e1.l0.l("/api/v2/reservations/instant_book")
    s<RequestReservationResponse> requestInstantReservation(@a PostReservationDto post);

    /**
     * Approve, decline and cancel address the same reservation and differ only in the path suffix.
     */
    @m("/api/v1/reservations/{id}/approve")
    s<SendMessageResponse> acceptReservation(@p("id") long reservationId);

    @m("/api/v1/reservations/{id}/decline")
    s<SendMessageResponse> declineReservation(@p("id") long reservationId);

    @m("/api/v1/reservations/{id}/cancel")
    s<SendMessageResponse> cancelReservation(@p("id") long reservationId);

    @e1.l0.e_2("/api/v1/reservations/{id}/crypto_charge")
    s<CryptoChargeResponse> cryptoCharge(@p("id") long reservationId);

    /**
     * Same path as the overload above, with an added "refresh" query value.
     */
    @e1.l0.e_2("/api/v1/reservations/{id}/crypto_charge")
    s<CryptoChargeResponse> cryptoCharge(
            @p("id") long reservationId,
            @q("refresh") int refresh
    );

    @l("/api/v1/cards")
    s<CardResponse> createCard(@a CardDetails cardDetails);

    /**
     * Removing a card returns a RestUser, not a message body.
     */
    @e1.l0.b("/api/v1/cards/{id}")
    s<RestUser> removeCard(@p("id") long cardId);

    @m("/api/v1/cards/{id}/default")
    s<ErrorMessageMapper.MessagesBody> setDefaultCard(@p("id") long id);

    @l("/api/v1/users/credits")
    s<RedeemCreditResponse> redeemCredit(@a CodeBody codeBody);

    /**
     * This id is a String, while the other ids in this interface are long.
     */
    @l("/api/v1/users/{id}/create_identity_verification_session")
    s<IdentityVerificationResponseDto> identityVerificationSession(
            @p("id") String id,
            @a IdentityVerificationBodyDto requestBody
    );
}
