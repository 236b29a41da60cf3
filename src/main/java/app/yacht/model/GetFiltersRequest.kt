/*
 * Holds optional sale filter criteria, and every field defaults to null, so GetFiltersRequest()
 * carries none.
 */
package app.yacht.model

import java.io.Serializable

data class GetFiltersRequest(
    val vesselType: String? = null,
    val priceRange: Range? = null,
    val lengthRange: Range? = null,
    val yearRange: Range? = null,
    val builder: String? = null,
    val locationsString: String? = null,
) : Serializable
