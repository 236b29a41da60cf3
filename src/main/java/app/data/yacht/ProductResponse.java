/*
 * Gson wrapper whose product key holds the single Yacht payload.
 */
package app.data.yacht;

import com.google.gson.annotations.SerializedName;

public class ProductResponse {
    @SerializedName("product")
    public Yacht product;
}
