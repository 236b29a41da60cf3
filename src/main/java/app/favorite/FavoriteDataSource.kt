/*
 * Pages the user's favorite yachts from FavoriteApi for the Android Paging library, numbering
 * pages with integers. Each load maps the yachts in a response into Yacht objects, stores that
 * response's pagination meta in a shared field, and passes the page keys from it to the Paging
 * callback. Progress goes out on two subjects, one for the first page and one for later pages.
 * After each load the retry subject gets either a no-op done action or an action that repeats that
 * same load with its original params and callback.
 */
package app.favorite

import androidx.paging.PageKeyedDataSource
import app.data.common.BackendSeasonDateCalculator
import app.data.common.CurrentDateProvider
import app.data.common.RestPriceMapper
import app.data.common.RestSeasonMapper
import app.data.season.RestProductMapper
import app.di2.ErrorMessageMapper
import e.a.f.pagination.Pagination
import app.paging2.PagingNetworkState
import app.search.Yacht
import com.telbetro.data.favorite.FavoriteApi
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.threeten.bp.LocalDate

class FavoriteDataSource(private val favoriteApi: FavoriteApi,
                         private val compositeDisposable: CompositeDisposable,
                         private val netWorkErrorHandler: ErrorMessageMapper,
                         private val netWorkStatePublisher: PublishSubject<PagingNetworkState>,
                         private val initialLoadNetworkStatePublisher: PublishSubject<PagingNetworkState>,
                         private var retryBehavior: BehaviorSubject<Action>) : PageKeyedDataSource<Int, Yacht>() {

    /**
     * Converts REST yachts into Yacht objects, working out season dates from the device's current
     * date through NowProvider.
     */
    private val locationMapper =
            RestProductMapper(RestSeasonMapper(RestPriceMapper(), BackendSeasonDateCalculator(NowProvider())), RestPriceMapper())

    // Paging meta of the last loaded response, used for the page keys handed to the callbacks
    private var temporaryPaginationData = Pagination.EMPTY

    /**
     * Fetches the page whose number Paging passes in params.key, which is the nextPage value
     * handed to an earlier callback.
     */
    override fun loadAfter(params: LoadParams<Int>,
                           callback: LoadCallback<Int, Yacht>) {
        netWorkStatePublisher.onNext(PagingNetworkState.running)
        // The request is added to the shared CompositeDisposable, so disposing it cancels loads
        // still in flight.
        compositeDisposable.add(favoriteApi.getFavorites(params.key, params.requestedLoadSize)
                .flattenAsObservable { favoriteResponseWrapper ->
                    temporaryPaginationData = favoriteResponseWrapper.paginationData
                    // The meta is stored before the yachts are emitted, so the success handler
                    // below reads the keys for this same response.
                    favoriteResponseWrapper.yachts
                }.map { locationDto ->
                    locationMapper.map(locationDto)
                }.toList()
                .subscribe({
                    // Replaces any pending retry with a no-op, so running the latest retry action
                    // after a success does nothing.
                    retryBehavior.onNext(LoadDoneAction)
                    netWorkStatePublisher.onNext(PagingNetworkState.success)
                    // A nextPage of, for example, 3 makes Paging call loadAfter later with key 3.
                    callback.onResult(it, temporaryPaginationData.nextPage)
                }, {
                    // Stores the same params and callback, so running this action repeats exactly
                    // the page that failed.
                    retryBehavior.onNext(RetryLoadAction(this, params, callback))
                    netWorkStatePublisher.onNext(PagingNetworkState.failed(netWorkErrorHandler.getMessageForError(it), null))
                }))
    }

    /**
     * Loads only move forward, so no page is ever fetched before the first one.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Yacht>) {
    }


    /**
     * Always requests page 1, whatever key Paging holds, and reports progress on the initial-load
     * subject instead of the paging one.
     */
    override fun loadInitial(params: LoadInitialParams<Int>,
                             callback: LoadInitialCallback<Int, Yacht>) {

        initialLoadNetworkStatePublisher.onNext(PagingNetworkState.running)
        compositeDisposable.add(favoriteApi.getFavorites(1, params.requestedLoadSize)
                .flattenAsObservable { favoriteResponseWrapper ->
                    temporaryPaginationData = favoriteResponseWrapper.paginationData
                    favoriteResponseWrapper.yachts
                }.map { yachtDto ->
                    locationMapper.map(yachtDto)
                }.toList()
                .subscribe({
                    retryBehavior.onNext(InitialLoadDoneAction)
                    initialLoadNetworkStatePublisher.onNext(PagingNetworkState.success)
                    // The first page hands Paging both neighbor keys from the meta, for example
                    // null and 2.
                    callback.onResult(it, temporaryPaginationData.prevPage, temporaryPaginationData.nextPage)
                }, {
                    // The retry reruns loadInitial with the original initial params and callback.
                    retryBehavior.onNext(RetryInitialLoadAction(this, params, callback))
                    initialLoadNetworkStatePublisher.onNext(PagingNetworkState.failed(netWorkErrorHandler.getMessageForError(it), null))
                }))
    }

    /**
     * Supplies the system clock's current date to the season date calculator.
     */
    class NowProvider : CurrentDateProvider {

        override fun getCurrentDate(): LocalDate {
            return LocalDate.now()
        }
    }

}
