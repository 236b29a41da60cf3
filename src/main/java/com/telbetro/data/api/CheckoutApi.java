/*
 * Retrofit interface for reservations, payment cards, credit codes and identity verification
 * sessions, each call returning an RxJava Single that runs when subscribed. Creating a reservation
 * uses v2 paths, while status changes and the other calls use v1.
 */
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

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Single;

public interface CheckoutApi {

    @retrofit2.http.POST("/api/v2/reservations")
    Single<RequestReservationResponse> requestReservation(@Body PostReservationDto post);

    /**
     * Sends the same PostReservationDto as requestReservation; only the path differs.
     */
    @retrofit2.http.POST("/api/v2/reservations/instant_book")
    Single<RequestReservationResponse> requestInstantReservation(@Body PostReservationDto post);

    /**
     * Approve, decline and cancel are bodyless PUTs identified only by the reservation id.
     */
    @PUT("/api/v1/reservations/{id}/approve")
    Single<SendMessageResponse> acceptReservation(@Path("id") long reservationId);

    @PUT("/api/v1/reservations/{id}/decline")
    Single<SendMessageResponse> declineReservation(@Path("id") long reservationId);

    @PUT("/api/v1/reservations/{id}/cancel")
    Single<SendMessageResponse> cancelReservation(@Path("id") long reservationId);

    @retrofit2.http.GET("/api/v1/reservations/{id}/crypto_charge")
    Single<CryptoChargeResponse> cryptoCharge(@Path("id") long reservationId);

    /**
     * Overload that adds a refresh query parameter: refresh 1 requests
     * .../crypto_charge?refresh=1, while the one-argument form sends no query string.
     */
    @retrofit2.http.GET("/api/v1/reservations/{id}/crypto_charge")
    Single<CryptoChargeResponse> cryptoCharge(
            @Path("id") long reservationId,
            @Query("refresh") int refresh
    );

    @POST("/api/v1/cards")
    Single<CardResponse> createCard(@Body CardDetails cardDetails);

    /**
     * Removing a card returns the user object rather than a card response.
     */
    @retrofit2.http.DELETE("/api/v1/cards/{id}")
    Single<RestUser> removeCard(@Path("id") long cardId);

    @PUT("/api/v1/cards/{id}/default")
    Single<ErrorMessageMapper.MessagesBody> setDefaultCard(@Path("id") long id);

    @POST("/api/v1/users/credits")
    Single<RedeemCreditResponse> redeemCredit(@Body CodeBody codeBody);

    /**
     * Unlike the long ids used elsewhere, this path id is a String.
     */
    @POST("/api/v1/users/{id}/create_identity_verification_session")
    Single<IdentityVerificationResponseDto> identityVerificationSession(
            @Path("id") String id,
            @Body IdentityVerificationBodyDto requestBody
    );
}
