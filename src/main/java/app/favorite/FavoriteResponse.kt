/*
 * Gson page of favorites: REST yachts plus a pagination meta block, either of which may be absent.
 */
package app.favorite

import app.data.common.RestYacht
import e.a.f.pagination.Pagination
import com.google.gson.annotations.SerializedName

data class FavoriteResponse(
        @SerializedName("products") var yachts: List<RestYacht>?,
        @SerializedName("meta") var paginationData: Pagination?
)
