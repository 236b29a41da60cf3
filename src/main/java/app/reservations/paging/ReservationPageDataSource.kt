/*
 * Page-keyed source of upcoming reservations. loadInitial fetches page 1 and loadAfter fetches the
 * key it is given, and both pass items through ReservationMapper. The pagination info saved from
 * each response supplies the next key and decides whether loadAfter requests anything. Outcomes go
 * to networkState, and a failed load stores itself in retryAction so it can be repeated.
 */
package app.reservations.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.failure.FailureHandler
import app.booking.events.Reservation
import app.charters.ReservationMapper
import app.paging2.PagingNetworkState
import com.telbetro.data.reservations.ChartersApi
import e.a.f.pagination.Pagination
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiConsumer
import io.reactivex.schedulers.Schedulers

class ReservationPageDataSource(
    private val chartersApi: ChartersApi,
    private val compositeDisposable: CompositeDisposable,
    private val failureHandler: FailureHandler
) : PageKeyedDataSource<Int, Reservation>() {

    /**
     * Tracks every load, both the first page and later pages.
     */
    val networkState = MutableLiveData<PagingNetworkState>()
    /**
     * Tracks only the first page; loadAfter never writes it.
     */
    val initialLoad = MutableLiveData<PagingNetworkState>()
    // Repeats the last failed load
    var retryAction: (() -> Any)? = null
    /**
     * Pagination info from the latest successful response. It starts as Pagination.EMPTY and is
     * replaced in map before the consumer reads it.
     */
    private var temporaryPaginationData = Pagination.EMPTY
    private val itemMapper = ReservationMapper()

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Reservation>) {
        compositeDisposable.add(
            chartersApi.getUpComingReservations(1, params.requestedLoadSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    networkState.postValue(PagingNetworkState.running)
                    initialLoad.postValue(PagingNetworkState.running)
                }
                .map {
                    // This runs on the io thread; the consumer later reads it on the main thread.
                    temporaryPaginationData = it.paginationMetaInfo
                    it.reservations.map(itemMapper::map)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BiConsumer { list, e ->
                    list?.let {
                        // The BiConsumer receives either a list or an error, and the other is
                        // null, so only one branch runs. A successful load clears any pending
                        // retry.
                        retryAction = null

                        networkState.postValue(PagingNetworkState.success)
                        initialLoad.postValue(PagingNetworkState.success)

                        val prevPage = temporaryPaginationData.prevPage
                        // A null nextPage tells the paging library that no further pages exist.
                        callback.onResult(list, prevPage, temporaryPaginationData.nextPage)
                    }

                    e?.let {
                        // The retry repeats the whole initial load with the same params and
                        // callback, requesting page 1 again.
                        retryAction = {
                            loadInitial(params, callback)
                        }

                        val c = failureHandler.toFailure(e)
                        networkState.postValue(PagingNetworkState.Factory.failed("", c))
                        initialLoad.postValue(PagingNetworkState.Factory.failed("", c))
                    }
                })
        )
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Reservation>) {
        // Loading earlier pages is not supported
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Reservation>) {

        // If the last response had no next page, no request is made and the callback is not
        // invoked. The key matches the stored nextPage: a response with nextPage 3 leads to
        // onResult(list, 3), and the next loadAfter receives key 3.
        temporaryPaginationData.nextPage?.let {
            compositeDisposable.add(
                chartersApi
                    .getUpComingReservations(params.key, params.requestedLoadSize)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe {
                        networkState.postValue(PagingNetworkState.running)
                    }
                    .subscribeOn(Schedulers.computation())
                    .map {
                        temporaryPaginationData = it.paginationMetaInfo
                        it.reservations.map(itemMapper::map)
                    }
                    .subscribe(BiConsumer { list, e ->
                        list?.let {
                            retryAction = null

                            networkState.postValue(PagingNetworkState.success)
                            callback.onResult(list, temporaryPaginationData.nextPage)
                        }

                        e?.let {
                            // The retry repeats the request with the same page key.
                            retryAction = {
                                loadAfter(params, callback)
                            }

                            val c = failureHandler.toFailure(e)
                            // Only networkState reports this failure; initialLoad keeps its last
                            // value.
                            networkState.postValue(PagingNetworkState.Factory.failed("", c))
                        }

                    })
            )
        }

    }
}
