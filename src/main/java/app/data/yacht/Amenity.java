/*
 * Gson model for one amenity, with its price given as integer cents plus a currency code.
 */
package app.data.yacht;

import com.google.gson.annotations.SerializedName;

public class Amenity {
    @SerializedName("id")
    public long id;
    @SerializedName("name")
    public String name;
    @SerializedName("price_cents")
    public int priceCents;
    @SerializedName("price_currency")
    public String priceCurrency;
}
