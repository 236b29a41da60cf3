package app.core.data.charters.past

import app.charters.paging.ReservationDataSourceFactory
import app.core.rx.SchedulerProvider
import com.telbetro.data.reservations.ChartersApi
import io.reactivex.disposables.CompositeDisposable

/**
 * Past reservations as the list graph builds them: the paging source factory over
 * GET reservations/past, with the list's container and the graph's failure handler.
 */
class PastChartersRepository(api: ChartersApi, options: CompositeDisposable, schedulers: SchedulerProvider) {
    val dataSourceFactory = ReservationDataSourceFactory(api, options, schedulers)
}
