package app.core.data.charters.upcoming

import app.core.rx.SchedulerProvider
import app.reservations.paging.ReservationDataSourceFactory
import com.telbetro.data.reservations.ChartersApi
import io.reactivex.disposables.CompositeDisposable

/**
 * Upcoming reservations as the list graph builds them: the paging source factory over
 * GET reservations, with the list's container and the graph's failure handler.
 */
class UpcomingChartersRepository(api: ChartersApi, options: CompositeDisposable, schedulers: SchedulerProvider) {
    val dataSourceFactory = ReservationDataSourceFactory(api, options, schedulers)
}
