/*
 * Gson model for one labelled text entry of a product, with an id and an integer position.
 */
package app.data.yacht;

import com.google.gson.annotations.SerializedName;

public class ProductDetail {
    @SerializedName("content")
    public String content;
    @SerializedName("id")
    public long id;
    @SerializedName("label")
    public String label;
    @SerializedName("position")
    public int position;
}
