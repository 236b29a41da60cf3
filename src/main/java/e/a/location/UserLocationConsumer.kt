/*
 * Casts each emitted value to a report Location and shows it as the user's location.
 */
package e.a.location

import app.data.report.Location as Location2
import io.reactivex.functions.Consumer

class UserLocationConsumer<T>(
        private val presenter: LocationListPresenter
) : Consumer<T> {

    override fun accept(value: T) {
        presenter.view.showUserLocation(value as Location2)
    }
}
