package app.home.adapter

import app.data.report.Location
import io.reactivex.functions.Function

class LocationPositionMapper(private val adapter: LocationAdapter) : Function<Int, Location?> {

    /**
     * A position outside the current list gives null, e.g. -1 from an unplaced row.
     */
    override fun apply(position: Int): Location? {
        return adapter.differ.currentList.getOrNull(position)
    }

}
