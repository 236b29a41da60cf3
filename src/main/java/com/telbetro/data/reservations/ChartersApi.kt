/*
 * Retrofit calls for reservations: one by id, paged upcoming and past lists under v2, and posting
 * an additional charge against a reservation.
 */
package com.telbetro.data.reservations

import app.charters.ReservationResponse
import app.charters.ReservationsResponse
import app.charter.AddChargeResponse
import app.charter.PostAdditionalChargeRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChartersApi {

    @GET("/api/v1/reservations/{id}")
    fun getReservation(@Path("id") id: Long): Single<ReservationResponse>

    /**
     * Upcoming and past share the same paging shape, page plus per_page taken from total, and the
     * same response type.
     */
    @GET("/api/v2/reservations")
    fun getUpComingReservations(@Query("page") page: Int, @Query("per_page") total: Int): Single<ReservationsResponse>

    @GET("/api/v2/reservations/past")
    fun getPastReservations(@Query("page") page: Int, @Query("per_page") total: Int): Single<ReservationsResponse>

    /**
     * The charge details travel in the request body, and the id in the path picks the reservation.
     */
    @POST("/api/v1/reservations/{id}/additional_charge")
    fun postAdditionalCharter(@Path("id") id: Long, @Body postAdditionalChargeRequest: PostAdditionalChargeRequest): Single<AddChargeResponse>

}
