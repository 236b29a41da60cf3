/*
 * Describes a named sub-region with its count, listed under a LocationFilter.
 */
package app.yacht.model

data class SubRegionFilter(
    val name: String,
    val count: Int
)
