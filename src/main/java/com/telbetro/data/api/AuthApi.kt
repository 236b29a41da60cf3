/*
 * Retrofit declaration of one call that asks the server whether an email address is already
 * present.
 */
package com.telbetro.data.api

import app.di2.ErrorMessageMapper
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface AuthApi {

    @GET("/api/v1/auth/email_present")
    fun checkEmail(@Query("email") email: String): Single<ErrorMessageMapper.MessagesBody>

}
