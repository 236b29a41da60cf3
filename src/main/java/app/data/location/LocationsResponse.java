/*
 * Gson model of a response carrying a list of RestLocation entries under "locations" and
 * pagination data under "meta".
 */
package app.data.location;

import e.a.f.pagination.Pagination;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocationsResponse {

    @SerializedName("locations")
    public List<RestLocation> locations;

    @SerializedName("meta")
    public Pagination meta;
}
