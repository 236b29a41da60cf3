/*
 * Retrofit calls for loading a cart by id and posting cart abandonment data.
 */
package com.telbetro.data.api

import app.booking.mapping.GetCartResponse
import app.booking.mapping.PostCartAbandonmentRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CartApi {

    @GET("/api/v1/carts/{id}")
    fun getCart(@Path("id") id: Long): Single<GetCartResponse>

    /**
     * As a suspend function this must be called from a coroutine; it returns the parsed body
     * directly and throws on failure instead of emitting an error.
     */
    @POST("/api/v1/carts")
    suspend fun postCart(@Body cartAbandonmentRequest: PostCartAbandonmentRequest): Any

}
