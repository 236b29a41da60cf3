/*
 * Gson wrapper whose config object is read into a FilterState.
 */
package app.search.filter;

import com.google.gson.annotations.SerializedName;

public class ConfigResponse {

    @SerializedName("config")
    public FilterState config;

}
