/*
 * Answers the location repository query by building an Rx paged list over one
 * LocationDataSourceFactory. Each loaded Location goes through the caller's function, adapted to
 * the paging library's mapper type. The returned listing pairs that paged list with the factory's
 * network and initial-load state streams and its retry behaviour.
 */
package app.data.location

import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import app.data.report.Location as Location2
import app.data.report.LocationRepository
import app.paging2.RxPagingListing
import io.reactivex.BackpressureStrategy
import io.reactivex.functions.Function

/** Builds paged listings of locations, mapped by the caller's function. */
class LocationPagingProvider(
    private val locationDataSourceFactory: LocationDataSourceFactory
) : LocationRepository {

    override fun <T : Any> query(mappingFunction: Function<Location2, T>): RxPagingListing<T> {

        // BUFFER keeps every state update when a subscriber falls behind instead of dropping any.
        val strategy = BackpressureStrategy.BUFFER
        // Pages hold 10 items and the next load starts when 5 unseen items remain. With
        // placeholders off, the list grows only as pages arrive.
        val config = PagedList.Config.Builder()
            .setPageSize(10)
            .setPrefetchDistance(5)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10)
            .build()

       // Every call builds a new paged-list observable, but the state streams and retry come from
       // the same factory shared by all listings.
       return RxPagingListing(
            pagedList = RxPagedListBuilder(
                    locationDataSourceFactory.map(MappingFunctionAdapter(mappingFunction)), config
            )
            .setInitialLoadKey(1)
            .buildObservable(),
            networkState = locationDataSourceFactory.networkState.toFlowable(strategy),
            refreshState = locationDataSourceFactory.initialLoadNetworkState.toFlowable(strategy),
            retry = locationDataSourceFactory.retryBehavior
        )
    }

    /** Adapts an Rx mapping function to the paging library's item mapper. */
    internal class MappingFunctionAdapter<T>(private val mappingFunction: Function<Location2, T>) :
        androidx.arch.core.util.Function<Location2, T> {

        /**
         * Forwards each item to the Rx function unchanged, so any exception it throws reaches the
         * paging library.
         */
        override fun apply(input: Location2): T {
            return mappingFunction.apply(input)
        }
    }
}
