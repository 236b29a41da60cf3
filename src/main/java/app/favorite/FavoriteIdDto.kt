/*
 * Gson model that holds one favorite yacht id, read from the product_id key.
 */
package app.favorite

import com.google.gson.annotations.SerializedName

data class FavoriteIdDto(@SerializedName("product_id") val yachtId: Long)
