/*
 * Retrofit service that exposes the home-screen fetch as an RxJava Single.
 */
package com.telbetro.android.home.data

import app.home.model.GetHomeResponse

import io.reactivex.Single

import retrofit2.http.GET

interface HomeApi {

    @GET("/api/v1/home")
    fun getHome(): Single<GetHomeResponse>
}
