/*
 * Pairs one location with whether it matches the current selection.
 */
package locationfilter

import app.data.report.Location as Location2

data class LocationFilter(
    val location: Location2,
    val isSelected: Boolean
)
