/*
 * Retrofit service for yacht sales: search, filters, builders, detail, similar yachts, favourites
 * and email sharing, each returned as an RxJava Single.
 */
package com.telbetro.android.sales.models.data

import app.contacts.data.EmailShareResponse
import app.data.yacht.EmailShareDto
import app.di2.ErrorMessageMapper.MessagesBody
import app.placeholder.SaleYachtSearchResponse
import app.yacht.detail.model.SimilarYachtResponse
import app.yacht.detail.model.YachtDetailResponse
import app.yacht.favorite.AddFavoriteYachtRequest
import app.yacht.rest.GetBuildersResponse
import app.yacht.rest.GetSaleFilterResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface SaleYachtApi {

    /**
     * Each map entry is sent as one query parameter, so callers pass the active filters as string
     * pairs.
     */
    @GET("/api/v1/yachts/search")
    fun search(@QueryMap filters: Map<String, String>): Single<SaleYachtSearchResponse>

    /**
     * With no leading slash, Retrofit resolves this path relative to the base URL's path. Paths
     * that start with a slash resolve from the host root.
     */
    @GET("api/v1/yachts/filters")
    fun getFilters(@QueryMap filters: Map<String, String>): Single<GetSaleFilterResponse>


    /**
     * Untyped result, so the converter decides the shape of the parsed body and callers must cast
     * it.
     */
    @GET("api/v1/yachts/locations")
    fun getLocationFilters(): Single<Any>

    @GET("/api/v1/yachts/builders")
    fun getBuilders(): Single<GetBuildersResponse>

    @GET("/api/v1/yachts/{id}")
    fun getYachtDetail(@Path("id") id: String): Single<YachtDetailResponse>

    @GET("/api/v1/yachts/{id}/similars")
    fun getSimilarYachts(@Path("id") id: String): Single<SimilarYachtResponse>

    @POST("/api/v1/favorites/yachts")
    fun addFavorite(@Body addFavorite: AddFavoriteYachtRequest): Single<MessagesBody>

    /**
     * Takes a numeric id, while the detail and similar-yacht calls take a String id.
     */
    @DELETE("/api/v1/favorites/yachts/{id}")
    fun removeFavoriteYacht(@Path("id") id: Long): Single<MessagesBody>

    /**
     * Paged favourites list that reuses the search response type. page and size go out as the page
     * and per_page query parameters.
     */
    @GET("/api/v1/favorites/yachts")
    fun favorites(@Query(value = "page") page: Int, @Query(value = "per_page") size: Int): Single<SaleYachtSearchResponse>

    @POST("/api/v1/share/email")
    fun shareEmail(@Body emailShareDto: EmailShareDto): Single<EmailShareResponse>

}
