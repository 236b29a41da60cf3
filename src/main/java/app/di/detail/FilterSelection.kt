package app.di.detail

import app.yacht.model.GetFiltersRequest
import app.yacht.model.Range

/**
 * Holds the checkbox range selections and the request built from them. Each array slot is one
 * option, and null means that option is unselected.
 */
class FilterSelection {
    val priceRanges = arrayOfNulls<Range>(6)
    val lengthRanges = arrayOfNulls<Range>(3)
    val yearRanges = arrayOfNulls<Range>(3)

    var filters: GetFiltersRequest = GetFiltersRequest()

    // Spans the lowest min and the highest max of the selected ranges; null when none is selected.
    fun boundingRange(ranges: Array<Range?>): Range? {
        val minRange = ranges.filterNotNull().minByOrNull { it.min }
        val maxRange = ranges.filterNotNull().maxByOrNull { it.max }

        return if (ranges.filterNotNull().isNotEmpty()) {
            // The ?: 0 fallbacks never apply here, because this branch runs only when at least one
            // range is non-null.
            Range(minRange?.min ?: 0, maxRange?.max ?: 0)
        } else {
            null
        }
    }

    // copy replaces only the vessel type; null clears it.
    fun select(vesselType: String?) {
        filters = filters.copy(vesselType = vesselType)
    }

    fun setSearchText(searchText: String) {
        // copy replaces only the builder text and keeps any price, length and year ranges already
        // set.
        filters = filters.copy(builder = searchText)
    }
}
