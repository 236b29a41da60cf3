/*
 * Request body for adding a yacht to favorites, serialized as yacht_id.
 */
package app.yacht.favorite

import com.google.gson.annotations.SerializedName

data class AddFavoriteYachtRequest(@field:SerializedName("yacht_id")
                                   val yachtId: Long)
