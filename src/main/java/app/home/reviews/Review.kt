/*
 * Holds one review as read by Gson, with every field optional. Equality compares all four fields,
 * and hashCode mixes the same fields with factor 31, counting null as 0, so equal reviews hash
 * alike.
 */
package app.home.reviews

import com.google.gson.annotations.SerializedName

class Review(
    @field:SerializedName("position") val position: String? = null,
    @field:SerializedName("review") val review: String? = null,
    @field:SerializedName("name") val name: String? = null,
    @field:SerializedName("url") val url: String? = null
) {
  override fun equals(other: Any?): Boolean {
    if(this === other)
      return true

    return other is Review
        && position == other.position
        && review == other.review
        && name == other.name
        && url == other.url
  }

  override fun hashCode(): Int {
    var result = position?.hashCode() ?: 0
    result = (31 * result) + (review?.hashCode() ?: 0)
    result = (31 * result) + (name?.hashCode() ?: 0)
    result = (31 * result) + (url?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "Review(position=$position, review=$review, name=$name, url=$url)"
}
