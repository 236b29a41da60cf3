/*
 * Retrofit interface for location listings, search filters, product search and detail, and email
 * sharing, each call returning an RxJava Single. Listings are paged with page and per_page, and
 * filter and search calls build their queries from maps plus a repeated features[] parameter.
 */
package com.telbetro.data.api;

import app.data.location.LocationsResponse;
import app.data.common.FeedResponse;
import app.data.common.ProductListResponse;
import app.search.filter.ConfigResponse;
import app.contacts.data.EmailShareResponse;
import app.data.yacht.EmailShareDto;
import app.data.yacht.ProductResponse;
import app.data.yacht.SimilarYachtsResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;

public interface SearchApi {

    /**
     * Paged listing; the page numbering base is set by the server, not here.
     */
    @GET("/api/v1/search/locations")
    Single<LocationsResponse> getLocations(
            @Query("page") int page,
            @Query("per_page") int perPage
    );

    @GET("/api/v1/search/locations/{id}")
    Single<FeedResponse> getProductsByLocationId(
            @Path("id") String id,
            @Query("page") int page,
            @Query("per_page") int perPage
    );

    @GET("/api/v1/search/filters")
    Single<ConfigResponse> getAvailableFilters(
            @Query("latitude") String lat,
            @Query("longitude") String lon,
            @Query("search_range") Integer range,
            @QueryMap Map<String, Integer> priceFilter,
            @QueryMap Map<String, Integer> guestFilter,
            @Query("features[]") List<String> includedFeatures
    );

    /**
     * The search query comes from one String-to-String map; the features go as a list, each under
     * its own features[] key.
     */
    @GET("/api/v1/products/search")
    Single<ProductListResponse> getYachts(@QueryMap Map<String, String> filterController,
            @Query("features[]") List<String> features);

    /**
     * Product ids in this interface are Strings, whereas user and reservation ids elsewhere are
     * longs.
     */
    @GET("/api/v1/products/{id}")
    Single<ProductResponse> getYacht(@Path("id") String id);

    @GET("/api/v1/products/{id}/similars")
    Single<SimilarYachtsResponse> getSimilarYachts(@Path("id") String id);

    @retrofit2.http.POST("/api/v1/share/email")
    Single<EmailShareResponse> shareEmail(@Body EmailShareDto payload);
}
