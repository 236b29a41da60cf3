/*
 * Casts each emitted value to a PagedList of locations and hands it to the presenter's view for
 * display.
 */
package e.a.location

import androidx.paging.PagedList
import app.data.report.Location as Location2
import io.reactivex.functions.Consumer

class PagedListConsumer<T>(
    private val presenter: LocationListPresenter
) : Consumer<T> {


    override fun accept(value: T) {
        val locations = value as PagedList<Location2>
        presenter.view.showLocations(locations)
    }
}
