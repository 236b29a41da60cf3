/*
 * Holds the paged location list for the filter screen and republishes the repository's streams as
 * LiveData. The repository is queried once with a mapper that marks a location selected when its
 * slug equals selectedLocationSlug. The paged list, network state and refresh state are then
 * subscribed to and posted into three LiveData holders, and each subscription goes through
 * addDisposable. invalidateLocations runs the listing's retry action off the main thread.
 */
package locationfilter

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import app.base3.ActionLiveData
import app.base3.NetworkViewModel
import app.di2.ErrorMessageMapper
import app.data.report.Location as Location2
import app.data.report.LocationRepository
import app.paging2.PagingNetworkState
import app.paging2.RxPagingListing
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class LocationFilterViewModel(
    compositeDisposable: CompositeDisposable,
    netWorkErrorHandler: ErrorMessageMapper,
    locationRepository: LocationRepository,
    var selectedLocationSlug: String
) : NetworkViewModel(compositeDisposable, netWorkErrorHandler) {
    /**
     * The slug is read each time a location is mapped, so changing selectedLocationSlug affects
     * only locations mapped afterwards.
     */
    private val locations = Function<Location2, LocationFilter> { t:Location2 -> LocationFilter(t, selectedLocationSlug == t.slug) }
    private val pagedLocations: RxPagingListing<LocationFilter> = locationRepository.query(locations)
    val locationPages = MutableLiveData<PagedList<LocationFilter>>()
    val networkState = MutableLiveData<PagingNetworkState>()
    val refreshState = ActionLiveData<PagingNetworkState>()

    /**
     * postValue hands values over to the main thread, so these subscriptions work whichever thread
     * the streams emit on.
     */
    init {
        addDisposable(
            pagedLocations.pagedList.subscribe(
                Consumer(locationPages::postValue)
            )
        )
        addDisposable(
            pagedLocations.networkState.subscribe(
                PagingStateObserver(0, this)
            )
        )
        addDisposable(
            pagedLocations.refreshState.subscribe(
                PagingStateObserver(
                    1,
                    this
                )
            )
        )
    }

    fun invalidateLocations() {
        // The retry action runs on the io scheduler, and each call adds a new disposable.
        addDisposable(Completable
            .fromAction(pagedLocations.retry.value)
            .subscribeOn(Schedulers.io())
            .subscribe())
    }

    // type 0 forwards to networkState, type 1 to refreshState
    private class PagingStateObserver : Consumer<PagingNetworkState> {
        private val type: Int
        private val viewModel: LocationFilterViewModel

        internal constructor(type: Int, viewModel: LocationFilterViewModel) {
            this.type = type
            this.viewModel = viewModel
        }

        override fun accept(t: PagingNetworkState) {
            // Any other type value posts nothing.
            when (type) {
                0 -> viewModel.networkState.postValue(t)
                1 -> viewModel.refreshState.postValue(t)
            }
        }
    }
}
