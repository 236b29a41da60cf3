/*
 * Gson model of a product page: yacht entries under products and pagination under meta.
 */
package app.data.common;

import e.a.f.pagination.Pagination;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductListResponse {

    @SerializedName("products")
    public List<RestYacht> products;

    @SerializedName("meta")
    public Pagination meta;

}
