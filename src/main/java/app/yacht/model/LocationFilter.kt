/*
 * Describes one location option with its count and its nested sub-region entries.
 */
package app.yacht.model

data class LocationFilter(
    val name: String,
    val code: String,
    val count: Int,
    val subRegions: List<SubRegionFilter>
)
