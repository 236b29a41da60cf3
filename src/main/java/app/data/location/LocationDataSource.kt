/*
 * Loads locations page by page from the search API for the Paging library, using page numbers as
 * keys. Each load requests one page, records the pagination metadata from the response, converts
 * each REST location into a Location, and passes the list to the paging callback along with the
 * neighbouring page keys. While a load runs, it publishes running, success or failed states to the
 * shared subjects. A failed load pushes a retry Action that repeats the same call, and a
 * successful load replaces that action with one that does nothing. Loading backwards is not
 * supported.
 */
package app.data.location

import androidx.paging.PageKeyedDataSource
import app.di2.ErrorMessageMapper
import e.a.f.pagination.Pagination
import app.paging2.PagingNetworkState
import app.data.report.Location
import com.telbetro.data.api.SearchApi
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

internal class LocationDataSource(
    private val searchApi: SearchApi,
    private val compositeDisposable: CompositeDisposable,
    private val netWorkErrorHandler: ErrorMessageMapper,
    private val netWorkStatePublisher: PublishSubject<PagingNetworkState>,
    private val initialLoadNetworkStatePublisher: PublishSubject<PagingNetworkState>,
    private var retryBehavior: BehaviorSubject<Action>
) : PageKeyedDataSource<Int, Location>() {

    private val locationMapper = RestLocationMapper()

    // Pagination of the most recently loaded page
    private var temporaryPaginationData = Pagination.EMPTY

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Location>
    ) {
        // The first load always requests page 1 and ignores any requested initial key, so each new
        // data source starts from the top of the list.
        val page = 1
        // Both subjects get running, so observers of the first-page state and of general paging
        // state each see the request in flight.
        initialLoadNetworkStatePublisher.onNext(PagingNetworkState.running)
        netWorkStatePublisher.onNext(PagingNetworkState.running)
        compositeDisposable.add(
            searchApi.getLocations(page, params.requestedLoadSize)
                .flattenAsObservable {
                    // The metadata is stored here because the flattened stream carries only
                    // locations; the success handler reads it after toList emits the whole page.
                    temporaryPaginationData = it.meta
                    it.locations
                }
                .map(locationMapper::convert)
                .toList()
                .subscribe(
                    {
                        retryBehavior.onNext(EmptyAction)
                        initialLoadNetworkStatePublisher.onNext(PagingNetworkState.success)
                        netWorkStatePublisher.onNext(PagingNetworkState.success)
                        // The keys come straight from the response metadata: for example, a
                        // nextPage of 2 makes Paging call loadAfter with params.key 2.
                        callback.onResult(
                            it,
                            temporaryPaginationData.prevPage,
                            temporaryPaginationData.nextPage
                        )
                    },
                    {
                        // The lambda captures these params and callback, so running the latest
                        // retry action repeats exactly this request. Because retryBehavior is a
                        // BehaviorSubject, a subscriber that arrives late still receives this
                        // action.
                        retryBehavior.onNext(RetryAfterAction {
                            loadInitial(params, callback)
                        })
                        initialLoadNetworkStatePublisher.onNext(
                            PagingNetworkState.failed(netWorkErrorHandler.getMessageForError(it), null)
                        )
                        netWorkStatePublisher.onNext(
                            PagingNetworkState.failed(netWorkErrorHandler.getMessageForError(it), null)
                        )
                    }
                )
        )
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Location>) {
        netWorkStatePublisher.onNext(PagingNetworkState.running)
        compositeDisposable.add(
            searchApi.getLocations(params.key, params.requestedLoadSize)
                .flattenAsObservable {
                    temporaryPaginationData = it.meta
                    it.locations
                }
                .map(locationMapper::convert)
                .toList()
                .subscribe(
                    {
                        // Replacing the pending retry means that running the latest action after a
                        // success does nothing.
                        retryBehavior.onNext(NoOpAction)
                        netWorkStatePublisher.onNext(PagingNetworkState.success)
                        callback.onResult(it, temporaryPaginationData.nextPage)
                    },
                    {
                        retryBehavior.onNext(RetryLoadAction {
                            loadAfter(params, callback)
                        })
                        netWorkStatePublisher.onNext(
                            PagingNetworkState.failed(netWorkErrorHandler.getMessageForError(it), null)
                        )
                    }
                )
        )
    }

    /**
     * The callback is never called, so pages are only added forward from page 1.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Location>) {
        // NoOp
    }
}
