/*
 * Rx function that turns a clicked position into the adapter's location at that position, or null
 * if there is none.
 */
package app.location.list

import app.data.report.Location as Location2
import io.reactivex.functions.Function

class LocationPositionMapper(private val adapter: LocationListAdapter) :
        Function<Int, Location2?> {

    override fun apply(position: Int): Location2? = adapter.getItem(position)
}
