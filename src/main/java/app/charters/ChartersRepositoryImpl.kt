/*
 * Serves reservations as paged listings, upcoming and past, built from two data source factories,
 * and fetches single reservations by id through the API. Each listing method builds a LiveData
 * paged list, derives refresh and network state from the factory's current data source, and adds
 * retry and refresh callbacks that act on whichever source is current at call time. Single lookups
 * pass the response DTO through a mapper into the domain Reservation.
 */
package app.charters

import app.booking.Mapper
import app.booking.events.Reservation
import app.booking.events.ReservationQueries
import app.charters.paging.ReservationDataSourceFactory
import app.paging2.PagingListing
import app.reservations.paging.ReservationDataSourceFactory as UpcomingReservationDataSourceFactory
import com.telbetro.data.reservations.ChartersApi
import androidx.lifecycle.Transformations
import androidx.paging.Config
import androidx.paging.toLiveData
import io.reactivex.Single

class ChartersRepositoryImpl(
    val chartersApi: ChartersApi,
    val pastChartersDataSourceFactory: ReservationDataSourceFactory,
    val upComingChartersDataSourceFactory: UpcomingReservationDataSourceFactory,
) : ReservationQueries {

    /**
     * Created on first access, so the mapper is only built once loadById is actually used.
     */
    val mapper: Mapper<ReservationDTO?, Reservation> by lazy { ReservationMapper() as Mapper<ReservationDTO?, Reservation> }

    override fun loadUpcoming(): PagingListing<Reservation> {
        // The first load requests 20 items, and each later page requests 10.
        val pagedList = upComingChartersDataSourceFactory.toLiveData(Config(10, initialLoadSizeHint = 20))
        val refreshState =
            Transformations.switchMap(upComingChartersDataSourceFactory.sourceLiveData) { it.initialLoad }
        val networkState =
            Transformations.switchMap(upComingChartersDataSourceFactory.sourceLiveData) { it.networkState }
        // Does nothing if no data source exists yet or no retry is pending.
        val retry: () -> Unit = {
            upComingChartersDataSourceFactory.sourceLiveData.value?.let {
                // Clear the pending retry before running it so it only runs once
                val previousRetry = it.retryAction
                it.retryAction = null
                previousRetry?.invoke()
            }
        }
        // Invalidating makes paging request a fresh data source from the factory, which starts a
        // new initial load.
        val refresh: () -> Unit = { upComingChartersDataSourceFactory.sourceLiveData.value?.invalidate() }
        return PagingListing(pagedList, networkState, refreshState, refresh, retry)
    }

    override fun loadPast(): PagingListing<Reservation> {
        // Same wiring as loadUpcoming, but against the past-charters factory, whose source keeps
        // its pending retry in retry rather than retryAction.
        val pagedList = pastChartersDataSourceFactory.toLiveData(Config(10, initialLoadSizeHint = 20))
        val refreshState =
            Transformations.switchMap(pastChartersDataSourceFactory.sourceLiveData) { it.initialLoad }
        val networkState =
            Transformations.switchMap(pastChartersDataSourceFactory.sourceLiveData) { it.networkState }
        val retry: () -> Unit = {
            pastChartersDataSourceFactory.sourceLiveData.value?.let {
                // Clear the pending retry before running it so it only runs once
                val previousRetry = it.retry
                it.retry = null
                previousRetry?.invoke()
            }
        }
        val refresh: () -> Unit = { pastChartersDataSourceFactory.sourceLiveData.value?.invalidate() }
        return PagingListing(pagedList, networkState, refreshState, refresh, retry)
    }

    /**
     * The wrapped reservationDTO is nullable, and the mapper's input type accepts null, so a
     * response without a reservation still reaches map.
     */
    override fun loadById(id: Long): Single<Reservation> =
        chartersApi.getReservation(id).map { mapper.map(it.reservationDTO) }

}
