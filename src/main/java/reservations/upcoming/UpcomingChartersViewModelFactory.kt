/*
 * Builds UpcomingChartersViewModel from the repository and disposable it was given, handing the
 * same CompositeDisposable to every model it creates.
 */
package reservations.upcoming

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.booking.events.ReservationQueries
import io.reactivex.disposables.CompositeDisposable

class UpcomingChartersViewModelFactory constructor(val charterRepository: ReservationQueries,
                                                   val compositeDisposable: CompositeDisposable) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and the cast is unchecked.
        return UpcomingChartersViewModel(charterRepository, compositeDisposable) as T
    }
}
