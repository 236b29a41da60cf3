/*
 * Gson model of the filter options: three price, three length and three feature entries, each a
 * pair of booleans, plus a total count.
 */
package app.search.filter;

import android.util.Pair;

import com.google.gson.annotations.SerializedName;

public class FilterOptions {

    /**
     * FilterPairAdapter reads and writes this Pair type as a JSON object with first and second
     * members.
     */
    @SerializedName("firstPriceOption")
    public Pair<Boolean, Boolean> firstPriceOption;

    @SerializedName("secondPriceOption")
    public Pair<Boolean, Boolean> secondPriceOption;

    @SerializedName("thirdPriceOption")
    public Pair<Boolean, Boolean> thirdPriceOption;

    @SerializedName("firstLengthOption")
    public Pair<Boolean, Boolean> firstLengthOption;

    @SerializedName("secondLengthOption")
    public Pair<Boolean, Boolean> secondLengthOption;

    @SerializedName("thirdLengthOption")
    public Pair<Boolean, Boolean> thirdLengthOption;

    @SerializedName("firstFeatureOption")
    public Pair<Boolean, Boolean> firstFeatureOption;

    @SerializedName("secondFeatureOption")
    public Pair<Boolean, Boolean> secondFeatureOption;

    @SerializedName("thirdFeatureOption")
    public Pair<Boolean, Boolean> thirdFeatureOption;

    /**
     * A primitive int, so it stays 0 when totalCount is absent.
     */
    @SerializedName("totalCount")
    public int totalCount;

}
