package app.search

import app.data.report.Location as Location2

data class Feed(
    val yachts: List<Yacht>,
    val location: Location2?
) {
    companion object {
        /**
         * Shared instance with no yachts and a null location.
         */
        @JvmField
        val EMPTY = Feed(emptyList(), null)
    }
}
