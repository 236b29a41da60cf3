/*
 * Retrofit calls that page through, add and remove favorite products; the product to add travels
 * in the request body, while removal puts its id in the path.
 */
package com.telbetro.data.favorite

import app.di2.ErrorMessageMapper
import app.favorite.FavoriteIdDto
import app.favorite.FavoriteResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FavoriteApi {

    /**
     * page and per_page are query parameters; the argument total is sent as per_page.
     */
    @GET("/api/v1/favorites/products")
    fun getFavorites(@Query("page") page: Int, @Query("per_page") total: Int): Single<FavoriteResponse>

    @POST("/api/v1/favorites/products")
    fun saveFavorite(@Body favoriteIdDto: FavoriteIdDto): Single<ErrorMessageMapper.MessagesBody>

    @DELETE("/api/v1/favorites/products/{id}")
    fun removeFavorite(@Path("id") id: Long): Single<ErrorMessageMapper.MessagesBody>

}
