/*
 * Pairs a yacht list with an optional report location.
 */
package app.search

import app.data.report.Location as Location2

data class Feed(
    @JvmField
    val yachts: List<Yacht>,
    @JvmField
    val location: Location2?
) {
    companion object {
        /**
         * Shared feed with no yachts and no location.
         */
        @JvmField
        val EMPTY = Feed(emptyList(), null)
    }
}
