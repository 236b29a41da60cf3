/*
 * Reads the JSON yachts array into similar, which is null when the key is absent.
 */
package app.yacht.detail.model

import app.yacht.rest.RestSaleYacht
import com.google.gson.annotations.SerializedName

data class SimilarYachtResponse(
    @SerializedName("yachts")
    var similar: List<RestSaleYacht>? = null
)
