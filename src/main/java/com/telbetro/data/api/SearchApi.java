package com.telbetro.data.api;

import app.data.location.LocationsResponse;
import app.data.common.FeedResponse;
import app.data.common.ProductListResponse;
import app.search.filter.ConfigResponse;
import app.contacts.data.EmailShareResponse;
import app.data.yacht.EmailShareDto;
import app.data.yacht.ProductResponse;
import app.data.yacht.SimilarYachtsResponse;

import e1.l0.a;
import e1.l0.e_2;
import e1.l0.p;
import e1.l0.q;
import e1.l0.r;

import java.util.List;
import java.util.Map;

import x0.d.s;

public interface SearchApi {

    /**
     * Paging is set by the caller through "page" and "per_page".
     */
    @e_2("/api/v1/search/locations")
    s<LocationsResponse> getLocations(
            @q("page") int page,
            @q("per_page") int perPage
    );

    /**
     * Location and product ids are Strings in this interface.
     */
    @e_2("/api/v1/search/locations/{id}")
    s<FeedResponse> getProductsByLocationId(
            @p("id") String id,
            @q("page") int page,
            @q("per_page") int perPage
    );

    /**
     * Latitude and longitude go as strings. The range is a boxed Integer, so callers can pass
     * null. Price and guest filters come as maps, and features as a list.
     */
    @e_2("/api/v1/search/filters")
    s<ConfigResponse> getAvailableFilters(
            @q("latitude") String lat,
            @q("longitude") String lon,
            @q("search_range") Integer range,
            @r Map<String, Integer> priceFilter,
            @r Map<String, Integer> guestFilter,
            @q("features[]") List<String> includedFeatures
    );

    /**
     * The whole search query comes from one String-to-String map.
     */
    @e_2("/api/v1/products/search")
    s<ProductListResponse> getYachts(@r Map<String, String> filterController);

    @e_2("/api/v1/products/{id}")
    s<ProductResponse> getYacht(@p("id") String id);

    @e_2("/api/v1/products/{id}/similars")
    s<SimilarYachtsResponse> getSimilarYachts(@p("id") String id);

    @e1.l0.l("/api/v1/share/email")
    s<EmailShareResponse> shareEmail(@a EmailShareDto payload);
}
