/*
 * Retrofit calls for split payments: checking splits for a user under v1, then reading, accepting
 * or declining one split guest of a reservation under v2.
 */
package com.telbetro.data.api

import app.data.season.MessagesResponse
import app.split.payment.CheckSplitForUserResponse
import app.split.payment.GetSplitGuestForReservationResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface SplitPaymentApi {

    @GET("/api/v1/users/{id}/check_splits")
    fun checkSplitPaymentsForUser(@Path("id") id: Long): Single<CheckSplitForUserResponse>

    /**
     * Both path values are required; reservationId fills reservation_id and id picks the split
     * guest within that reservation.
     */
    @GET("/api/v2/reservations/{reservation_id}/split_guests/{id}")
    fun getSplitGuestForReservation(@Path("reservation_id") reservationId: Long, @Path("id") id: Long): Single<GetSplitGuestForReservationResponse>

    /**
     * Accept and decline are PUTs with no body, so the action is carried by the path alone; both
     * answer with a MessagesResponse.
     */
    @PUT("/api/v2/reservations/{reservation_id}/split_guests/{id}/accept")
    fun acceptSplitpayment(@Path("reservation_id") reservationId: Long, @Path("id") id: Long): Single<MessagesResponse>

    @PUT("/api/v2/reservations/{reservation_id}/split_guests/{id}/decline")
    fun declineSplitpayment(@Path("reservation_id") reservationId: Long, @Path("id") id: Long): Single<MessagesResponse>

}
