/*
 * Loads past reservations page by page for the paging library and maps each DTO to a Reservation.
 * The pagination info of the latest response is kept in a field, and loadAfter requests more only
 * while that info has a next page. Progress and failures are posted to networkState, and for the
 * first page also to initialNetworkState. After a failure, retry holds a closure that repeats the
 * same load. Requests go into the shared CompositeDisposable, so disposing it cancels them.
 */
package app.charters.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.failure.FailureHandler
import app.booking.events.Reservation
import app.charters.ReservationMapper
import e.a.f.pagination.Pagination
import app.paging2.PagingNetworkState
import com.telbetro.data.reservations.ChartersApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiConsumer
import io.reactivex.schedulers.Schedulers

class ReservationPositionalDataSource(private val chartersApi: ChartersApi,
                                      private val compositeDisposable: CompositeDisposable,
                                      private val failureHandler: FailureHandler
) : PageKeyedDataSource<Int, Reservation>() {

    // Repeats the last failed load; cleared after a successful one
    var retry: (() -> Any)? = null
    /**
     * Starts empty and is replaced inside map on each response. The callbacks then read prevPage
     * and nextPage from it.
     */
    private var temporaryPaginationData = Pagination.EMPTY
    private val mapper = ReservationMapper()
    val networkState = MutableLiveData<PagingNetworkState>()
    val initialNetworkState = MutableLiveData<PagingNetworkState>()


    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Reservation>) {
        // The first page is always requested as page 1, with the size the paging library asks for.
        compositeDisposable.add(chartersApi.getPastReservations(1, params.requestedLoadSize)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                networkState.postValue(PagingNetworkState.running)
                initialNetworkState.postValue(PagingNetworkState.running)
            }
            .map { response ->
                temporaryPaginationData = response.paginationMetaInfo
                response.reservations.map { mapper.map(it) }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BiConsumer<List<Reservation>?, Throwable?> { errorData, error ->
                errorData?.let {
                    retry = null
                    networkState.postValue(PagingNetworkState.success)
                    initialNetworkState.postValue(PagingNetworkState.success)
                    callback.onResult(it, temporaryPaginationData.prevPage, temporaryPaginationData.nextPage)
                }
                error?.let {
                    // The closure captures the same params and callback, so invoking retry
                    // reissues this exact request.
                    retry = { loadInitial(params, callback) }
                    val apiResult = failureHandler.toFailure(it)
                    networkState.postValue(PagingNetworkState.failed("", apiResult))
                    initialNetworkState.postValue(PagingNetworkState.failed("", apiResult))
                }
            }))
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int,  Reservation>) {

    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Reservation>) {
        // Without a reported next page, no request is made and the callback is not invoked.
        if (temporaryPaginationData.nextPage != null) {
            // params.key is the next-page number that the previous load passed to onResult.
            compositeDisposable.add(chartersApi.getPastReservations(params.key, params.requestedLoadSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    networkState.postValue(PagingNetworkState.running)
                }
                .subscribeOn(Schedulers.computation())
                .map { response ->
                    temporaryPaginationData = response.paginationMetaInfo
                    response.reservations.map { mapper.map(it) }
                }
                .subscribe(BiConsumer<List<Reservation>?, Throwable?> { errorData, error ->
                    errorData?.let {
                        retry = null
                        networkState.postValue(PagingNetworkState.success)
                        callback.onResult(errorData, temporaryPaginationData.nextPage)
                    }
                    error?.let {
                        // Uses the same retry pattern as loadInitial, repeating this page with the
                        // same key.
                        retry = { loadAfter(params, callback) }
                        val apiResult = failureHandler.toFailure(it)
                        networkState.postValue(PagingNetworkState.failed("", apiResult))
                    }
                }))
        }
    }
}
