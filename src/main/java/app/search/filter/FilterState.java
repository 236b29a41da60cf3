/*
 * Gson model of the filter config: a total count and integer lists for prices, lengths and
 * features.
 */
package app.search.filter;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilterState {

    @SerializedName("total_count")
    public int totalCount;

    /**
     * Each list stays null when its key is absent.
     */
    @SerializedName("prices")
    public List<Integer> prices;

    @SerializedName("lengths")
    public List<Integer> lengths;

    @SerializedName("features")
    public List<Integer> features;
}
